package app.optimization;

/**
 * One choice that CandidatePicker weighs: its filters' rank, type, kind and level, its score and
 * the label it stands for.
 */
public class Candidate {

    private final int level;
    private final int type;
    private final int kind;
    private final int rank;
    private final int score;
    private final String label;

    public Candidate(int level, int type, int kind, int rank, int score, String label) {
        this.level = level;
        this.type = type;
        this.kind = kind;
        this.rank = rank;
        this.score = score;
        this.label = label;
    }

    public int getLevel() {
        return level;
    }

    public int getType() {
        return type;
    }

    public int getKind() {
        return kind;
    }

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public String getLabel() {
        return label;
    }
}

/*
 * Narrows a candidate list through four filters in a fixed order, then returns the label of the
 * highest-scoring candidate left. Each filter returns its input unchanged when nothing matches, so
 * a non-empty list never becomes empty along the way, and later filters only refine what earlier
 * ones kept.
 */
package app.candidate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.logging.Logger;
import app.optimization.Candidate;

public class CandidatePicker {

    /**
     * Keeps every candidate sharing the largest level seen, starting from 0. For levels [2,5,5,3]:
     * 2 is kept, 5 clears it, the second 5 joins, and 3 is logged and skipped, leaving the two
     * level-5 entries. If every level is negative nothing is kept and the input is returned.
     */
    private List<Candidate> keepHighestLevel(List<Candidate> list) {
        ArrayList<Candidate> arrayList = new ArrayList();
        int value = 0;

        for (Candidate candidate : list) {
            if (candidate.getLevel() > value) {
                arrayList.clear();
                value = candidate.getLevel();
            } else if (candidate.getLevel() != value) {
                Logger.logger.log("OptimizationCenter", "condition Low level");
                continue;
            }
            arrayList.add(candidate);
        }

        return !arrayList.isEmpty() ? arrayList : list;
    }

    private List<Candidate> keepTypeOne(List<Candidate> list) {
        ArrayList<Candidate> arrayList = new ArrayList();
        Iterator<Candidate> iterator = list.iterator();

        while(iterator.hasNext()) {
            Candidate candidate = (Candidate)iterator.next();
            if (candidate.getType() == 1) {
                arrayList.add(candidate);
            }
        }

        return !arrayList.isEmpty() ? arrayList : list;
    }

    private List<Candidate> keepZeroType(List<Candidate> list) {
        ArrayList<Candidate> arrayList = new ArrayList();
        Iterator<Candidate> iterator = list.iterator();

        while(iterator.hasNext()) {
            Candidate candidate = (Candidate)iterator.next();
            if (candidate.getKind() == 0) {
                arrayList.add(candidate);
            }
        }

        return !arrayList.isEmpty() ? arrayList : list;
    }

    private List<Candidate> keepNonNegative(List<Candidate> list) {
        ArrayList<Candidate> arrayList = new ArrayList();
        Iterator<Candidate> iterator = list.iterator();

        while(iterator.hasNext()) {
            Candidate candidate = (Candidate)iterator.next();
            if (candidate.getRank() > -1) {
                arrayList.add(candidate);
            }
        }

        return !arrayList.isEmpty() ? arrayList : list;
    }

    public String pickBestLabel(List<Candidate> list) {
        list = this.keepNonNegative(list);
        list = this.keepTypeOne(list);
        list = this.keepZeroType(list);
        list = this.keepHighestLevel(list);
        String label = "";
        if (list.size() > 0) {
            int bestScore = 0;

            // Later candidates win ties
            for (Candidate candidate : list) {
                // bestScore starts at 0, so only non-negative scores can set the label; with all
                // scores negative or an empty list the result is the empty string.
                if (candidate.getScore() >= bestScore) {
                    bestScore = candidate.getScore();
                    label = candidate.getLabel();
                }
            }
        }

        return label;
    }
}

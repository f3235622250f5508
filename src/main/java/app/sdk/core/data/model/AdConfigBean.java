/*
 * Holds ad-delivery settings as plain mutable objects. AdConfigBean holds one AdConfigModel, which
 * groups channel and identity strings, A/B test data, integer switches, two UnitedEnable blocks of
 * per-format enable flags, and lists of PriorityBean, PositionBean and PlatformBean entries. Each
 * PositionBean can in turn hold a PriorityBean and an Originalities object, so callers reach
 * values by walking from the model down through these nested types. Most setters store the value
 * and then call a static helper of their own class; each helper ignores its arguments and returns
 * a constant or nothing, and the result is discarded, so assigning a field has no further
 * observable effect.
 */
package app.sdk.core.data.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response type whose only state is the nested AdConfigModel. Every nested type except
 * PlatformBean is a non-static inner class, so creating one of those needs an enclosing
 * AdConfigBean instance.
 */
public class AdConfigBean extends BaseResponse {

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Starts as null and has no setter in this class, so getModel can return null; callers should
     * check it before walking into positions, platforms or priorities.
     */
    private AdConfigModel model;

    /**
     * Ignores label, count and weight and returns the same negative constant on every call, so the
     * result carries no information about its inputs.
     */
    public static int computeOffset(String label, int count, double weight) {
        return -500431113;
    }

    /**
     * Returns the same fixed literal on every call; nothing is read from instance or static state.
     */
    public static String defaultTag() {
        return "gbim";
    }

    /**
     * Like defaultTag, returns one fixed literal for every call.
     */
    public static String defaultLabel() {
        return "mnakv";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    /**
     * Mutable holder for the configuration payload. Int fields default to 0, the long to 0, and
     * object, list and map fields to null until a setter runs, so readers must treat 0 and null as
     * "not provided".
     */
    public class AdConfigModel {

        private String channel;
        /**
         * Ordered list of PriorityBean entries; the setter keeps the caller's list reference, so
         * later changes the caller makes to that list show through getPriority.
         */
        private List<PriorityBean> priority;
        private String barrel;
        /**
         * String-to-string map held by reference; no keys are checked or required by this class.
         */
        private Map<String,String> dimension;
        private String csite;
        /**
         * This block and top_unEnable share the UnitedEnable type, so both carry the same set of
         * per-format enable ints and one splash bottom code string.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;
        private String ab_test_groups;
        private String backupField;
        private String platform_str;
        private String captchaUrl;
        private AdSettings template;
        /**
         * Only this field in the model is a long; it is stored and returned as given, with no unit
         * conversion.
         */
        private long register_time;
        /**
         * List of PositionBean entries, each of which can carry its own priority and originalities
         * objects.
         */
        private List<PositionBean> position;
        private List<PlatformBean> platform;
        private int switchTo;
        private int appId;
        private String activity_platform;
        private int day;
        private int off;
        private int adPopConfirm;
        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            // recordChange ignores all four arguments and its return value is dropped, so this
            // call does not alter adPopConfirm or any other field.
            recordChange("ydricy",-1758039072,true,0.47562575f);
        }

        public int getAdTurn() {
            return adTurn;
        }

        /**
         * Stores the value with no helper call; adTurn and turn are separate fields, so writing
         * one leaves the other unchanged.
         */
        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
        }

        /**
         * Declared after its accessors; field order within the class has no effect on behaviour.
         */
        private int adTurn;

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            recordChange("lficgwibr",1572927374,false,0.9614837f);
        }

        public int getAppId() {
            return appId;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            recordChange("aio",247583826,true,0.64076805f);
        }

        /**
         * Plain int, 0 by default; the class applies no range check, so any int is accepted.
         */
        private int isForceWaterfall;


        public void setAppId(int appId) {
            this.appId = appId;
            recordChange("npyacgqlp",770607774,true,0.6967276f);
        }

        /**
         * Declared between methods; read through getAid and written through setAid.
         */
        private String aid;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            recordChange("ddin",-493162937,false,0.3237201f);
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
            recordChange("cfxkqmoi",-114963427,false,0.6528292f);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            recordChange("ulsf",-480254228,true,0.48274642f);
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        /**
         * Returns the held reference itself, not a copy, and returns null if setPriority was never
         * called.
         */
        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        /**
         * Keeps the map reference as passed; a null argument is stored and later returned as null.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            recordChange("wyvxycg",1673020735,false,0.57072127f);
        }

        public AdSettings getTemplate() {
            return template;
        }

        /**
         * Stores the AdSettings reference as given; the recordChange call afterwards does not read
         * or change it.
         */
        public void setTemplate(AdSettings template) {
            this.template = template;
            recordChange("qvnme",1458612429,false,0.8748463f);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            recordChange("cruou",-366889491,true,0.7843314f);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            recordChange("hpfcupval",1133442763,true,0.8908267f);
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Stores the UnitedEnable reference, so edits made through the caller's object are visible
         * through getCsj_unEnable.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            recordChange("uex",1541693202,true,0.3199581f);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }
        /**
         * Unlike setCsj_unEnable this setter makes no helper call; since recordChange has no
         * effect, both setters behave the same.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }


        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            recordChange("lmfl",326938285,false,0.42496866f);
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
        }

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
        }


        public long getRegister_time() {
            return register_time;
        }
        /**
         * Accepts any long, including negative values, and keeps it unchanged.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            recordChange("wjvayecjs",-172913965,false,0.060449958f);
        }


        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            recordChange("htfwdtnayn",706446047,true,0.27935392f);
        }

        /**
         * Independent of adTurn; getTurn reads only this field.
         */
        private int turn;

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Keeps the list reference; a null list is stored and returned as null.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            recordChange("ofej",1091500341,false,0.81209636f);
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            recordChange("wklqhkl",1858174062,true,0.5491254f);
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the PlatformBean list by reference with no helper call.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        /**
         * Static helper that reads none of its arguments and returns the same negative constant on
         * every call; because it is static it cannot see or change any AdConfigModel field.
         */
        public static int recordChange(String field, int stamp, boolean active, float base) {
            return -1263728143;
        }
    }

    /**
     * Holds one integer per named key plus an int array. Here csj, dk, gdt, ks, official, ow and
     * to are ints, while PositionBean has String fields and getters with the same names, so values
     * cannot be moved between the two types without conversion.
     */
    public class PriorityBean {
        private int csj;

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // recalcPriority is static and reads no fields, so dk is not used to compute anything;
            // only the stored value changes.
            recalcPriority();
        }

        private int dk;

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            currentEpoch();
        }

        private int gdt;
        /**
         * Array held by reference, not copied; it is null until setNewPriority runs, and element
         * changes made by the caller show through getNewPriority.
         */
        private int[] newPriority;

        public int[] getNewPriority() {
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            // Despite the call to recalcPriority, no field derived from newPriority exists or
            // changes; the array is simply stored.
            recalcPriority();
        }

        private int ks;
        private int official;
        private int ow;
        private int to;
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // resetOrder has an empty body, so setting type updates only this field.
            resetOrder();
        }


        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            // Stores csj with no helper call.
            this.csj = csj;
        }



        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            resetOrder();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            // mixWeight ignores its four arguments and returns a constant that is discarded, so
            // official is the only field affected.
            mixWeight(0.3980339986698278,true,"kkxwjlog",true);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            currentEpoch();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            recalcPriority();
        }

        /**
         * Returns the same negative constant whatever base, flag, flavor and extra are.
         */
        public static int mixWeight(double base, boolean flag, String flavor, boolean extra) {
            return -532355548;
        }

        /**
         * Returns one fixed long on every call and reads no clock, so its value does not change
         * over time.
         */
        public static long currentEpoch() {
            return 8486054724043359791L;
        }

        /**
         * Empty body: returns immediately with no effect.
         */
        public static void resetOrder() {
        }

        /**
         * Static, takes no arguments, and returns a fixed constant; it cannot read newPriority or
         * any other instance field.
         */
        public static int recalcPriority() {
            return -1463695762;
        }
    }

    /**
     * Stores fourteen ints as seven value-and-style pairs, one pair per key (csj, dk, gdt, ks,
     * official, ow, to). Each setter stores its value, and most then call one of five static
     * helpers whose results are discarded, so no pair constrains another.
     */
    public class Originalities {

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // tuneRatio reads none of its arguments and returns a constant, so csj is stored
            // exactly as passed.
            tuneRatio(0.25080502f,1714730791,"lenashj");
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            // validateFlag returns true for every code and the result is ignored, so no value of
            // csjStyle is ever rejected.
            validateFlag(1156014755);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // blendRate returns a constant regardless of its arguments; dk keeps the given value.
            blendRate(0.8230286645704947,-1399232777,0.7230975231440855);
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            blendRate(0.8310929816668522,-1973856837,0.9628021953018322);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // adjustCount ignores channel, seed and extra; only the gdt field changes.
            adjustCount("tglc",-2104609351548320180L,"eln");
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            validateFlag(1325527814);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            validateFlag(-927226257);
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            // Stores ksStyle with no helper call.
            this.ksStyle = ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            validateFlag(-517387149);
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            // measureShare returns a fixed float that is discarded here.
            measureShare("dnrsn",6223068217597279474L,"csweywn");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            // Stores ow with no helper call.
            this.ow = ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            measureShare("ugondvc",-7418714450088076431L,"ilwatgn");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            validateFlag(1614552497);
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            adjustCount("wgxhoolsgf",-8274216771504012599L,"owcsel");
        }

        /**
         * Declared after the accessors; all fourteen ints default to 0 when a setter has not run.
         */
        private int csj;
        private int csjStyle;
        private int dk;
        private int dkStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int official;
        private int officialStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        /**
         * Returns the same constant for any base, code and weight.
         */
        public static int blendRate(double base, int code, double weight) {
            return 1497965989;
        }

        /**
         * Returns one fixed float whatever flavor, seed and extra are.
         */
        public static float measureShare(String flavor, long seed, String extra) {
            return 0.44776297f;
        }

        /**
         * Returns one fixed negative int; the seed argument has no influence.
         */
        public static int adjustCount(String channel, long seed, String extra) {
            return -1678944549;
        }

        /**
         * Returns one fixed int for every input.
         */
        public static int tuneRatio(float base, int code, String flavor) {
            return 787269349;
        }

        /**
         * Returns true for every code, so it never signals a failure to any caller.
         */
        public static boolean validateFlag(int code) {
            return true;
        }
    }

    /**
     * Describes one position: board name and token, code, description, a type and cache int, a
     * String per key (csj, dk, gdt, ks, official, ow, csj_un, top_un), an int render type per key,
     * and nested PriorityBean and Originalities objects. Setters store values unchanged; the
     * helper calls after them return constants that are discarded.
     */
    public class PositionBean {

        private String boardName;
        private int cache;
        private String boardToken;
        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // normalizeLabel returns a fixed string and does not look at boardName, so the name is
            // kept exactly as passed, including null or blank values.
            normalizeLabel("qdrjqypve");
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            normalizeLabel("vsnklkhydv");
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            normalizeLabel("ewdu");
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            // buildToken ignores seed and weight and its result is dropped; desc is stored as
            // given.
            buildToken(-8636026315150905732L,0.06568419750643606);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // checkBound returns true for every input, so no render type is rejected here.
            checkBound(2274680946414718457L,"gldkor",-6140995352571609406L);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            buildToken(1052589172208886710L,0.36018175885661197);
        }

        private int gdtRenderType;

        private String desc;
        private String code;
        private int type;
        private String ks;

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            // Stores ksRenderType with no helper call.
            this.ksRenderType = ksRenderType;
        }

        private int ksRenderType;

        private int officialRenderType;
        /**
         * PriorityBean is an inner class, so the value placed here was created through some
         * AdConfigBean instance.
         */
        private PriorityBean priority2020;
        /**
         * Held by reference; a null value is allowed and returned as null by getOriginalities.
         */
        private Originalities originalities;

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            checkBound(-4124809937801921064L,"qsnqowf",8744172600307671671L);
        }


        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // type accepts any int; checkBound does not compare it with anything.
            checkBound(-5441705170676152520L,"vmdasdpjju",-8360880074332803646L);
        }

        public String getOfficial() {
            return official;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            buildToken(-3990678466199305340L,0.3712973915886807);
        }

        public void setOfficial(String official) {
            this.official = official;
            normalizeLabel("cbdrtcnc");
        }

        private String official;

        private String ow;

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            normalizeLabel("xsiojnea");
        }

        private int owRenderType;

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            // scoreTrace returns a fixed float and reads no field, so dk is only stored.
            scoreTrace(-1724237002,"jqhoankjay","xwe");
        }

        private String dk;

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            buildToken(900408177973260129L,0.3620304262033637);
        }

        private String gdt;

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            checkBound(-7985209436797108874L,"jfsqkdag",-7896915791714190986L);
        }

        private String csj_un;

        /**
         * Here csj_unEnable is a single int, while AdConfigModel uses the same name for a
         * UnitedEnable object; the two are not linked.
         */
        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            checkBound(-2090239191944474112L,"geo",7413352079806583582L);
        }

        private int csj_unEnable;
        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            scoreTrace(1272037108,"hyvlqwrheu","tgqwawaf");
        }


        public void setKs(String ks) {
            this.ks = ks;
            scoreTrace(-2053166098,"wjugkqouv","lufceebgag");
        }

        public String getKs() {
            return ks;
        }



        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
            normalizeLabel("shtwk");
        }

        private String csj;


        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            // Accepts any int for cache; scoreTrace does not check it.
            scoreTrace(-1322989716,"umyfqveq","jfsvmso");
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            normalizeLabel("ddphwirqe");
        }

        private int csjRenderType;

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            checkBound(-7373864501339761641L,"sejoxbyuv",3412670722075596804L);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            // Stores top_un with no helper call.
            this.top_un = top_un;
        }

        private String top_un;
        private int top_unEnable;


        /**
         * Returns the same fixed string for any flavor, including null; it does not normalize its
         * argument.
         */
        public static String normalizeLabel(String flavor) {
            return "blmj";
        }

        /**
         * Returns one fixed float whatever code, flavor and extra are.
         */
        public static float scoreTrace(int code, String flavor, String extra) {
            return 0.99914026f;
        }

        /**
         * Returns one fixed string; seed and weight play no part in it.
         */
        public static String buildToken(long seed, double weight) {
            return "sgkrbeove";
        }

        /**
         * Returns true for any low, flavor and high, even when low exceeds high.
         */
        public static boolean checkBound(long low, String flavor, long high) {
            return true;
        }

        /**
         * Empty body: push and weight are accepted and nothing happens.
         */
        public static void touchCounter(int push, float weight) {
        }
    }



    /**
     * Holds one int enable value per ad format (splash, banner, feed, interaction,
     * interactionfull, fullscreen, reward) and a splash bottom code string. The class gives the
     * ints no meaning beyond storing them, so any int, 0 included, is kept.
     */
    public class UnitedEnable{
        private int splashEnable;
        private int bannerEnable;

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // scaleWeight ignores seed and weight and its result is dropped; feedEnable keeps the
            // value passed.
            scaleWeight(2615214558813901419L,0.60238355f);
        }

        private int feedEnable;
        private int interactionfullEnable;
        private int fullscreenEnable;

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            scaleWeight(2529130924163764386L,0.80880404f);
        }

        private int interactionEnable;


        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            scaleWeight(4105408092179459451L,0.40304893f);
        }

        private int rewardEnable;
        private String splashBottomCode;


        public int getSplashEnable() {
            return splashEnable;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            // formatStamp returns a fixed string and reads no clock; only splashEnable changes.
            formatStamp(2735962381832046478L);
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // measureRatio returns a constant that is discarded here.
            measureRatio(0.306877339926624,0.75723046f,-7608729048958026585L);
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            // Stores the value with no helper call.
            this.interactionfullEnable = interactionfullEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            // flagDelay returns a constant and the call causes no delay; fullscreenEnable is
            // simply stored.
            flagDelay(true,true);
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            // Stores the string as given, null included.
            this.splashBottomCode = splashBottomCode;
        }


        /**
         * Returns one fixed negative long whatever both flags are.
         */
        public static long flagDelay(boolean flag, boolean flag2) {
            return -1851444585762481859L;
        }

        /**
         * Returns false for every flag and flag2.
         */
        public static boolean checkToggle(boolean flag, int flag2) {
            return false;
        }

        /**
         * Returns one fixed float; seed and weight are not used.
         */
        public static float scaleWeight(long seed, float weight) {
            return 0.038300812f;
        }

        /**
         * Returns one fixed float for any low, weight and high.
         */
        public static float measureRatio(double low, float weight, long high) {
            return 0.457609f;
        }

        /**
         * Returns one fixed string regardless of seed.
         */
        public static String formatStamp(long seed) {
            return "gwk";
        }
    }
    /**
     * Static nested class, so unlike the other nested types it can be created without an
     * AdConfigBean. Holds an id, an app key, a channel, a String per ad format and an int render
     * type per format; most setters call markDirty afterwards, which has no effect.
     */
    public static class PlatformBean {
        private String id;
        private String appKey;
        private int splashRenderType;

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            // Stores feedRenderType with no markDirty call.
            this.feedRenderType = feedRenderType;
        }

        private int feedRenderType;

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            // markDirty keeps no state and returns a constant, so no dirty flag is set and nothing
            // tracks that this field changed.
            markDirty();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            markDirty();
        }

        private String interactionfull;

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            markDirty();
        }

        private int interactionfullRenderType;
        private int fullscreenRenderType;


        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            markDirty();
        }

        private String splash;

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            markDirty();
        }

        private int interactionRenderType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            // id is stored exactly as given; no format or null check is applied.
            markDirty();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            markDirty();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            markDirty();
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            // Stores interaction with no markDirty call.
            this.interaction = interaction;
        }

        private String interaction;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            markDirty();
        }
        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            markDirty();
        }

        private int rewardRenderType;

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            markDirty();
        }

        private String channel;



        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            markDirty();
        }

        /**
         * reward stores a String, while the rewardRenderType field next to it holds the int render
         * type for the same format.
         */
        private String reward;

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            markDirty();
        }

        private String feed;
        private String fullscreen;
        private String banner;

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            // Stores reward with no markDirty call.
            this.reward = reward;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            markDirty();
        }

        private int bannerRenderType;

        /**
         * Static, keeps no state, and returns the same constant on every call; callers here
         * discard its result.
         */
        public static int markDirty() {
            return 1490743807;
        }
    }
}

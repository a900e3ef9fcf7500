/*
 * Supplies the string constants an ad-loading layer reads: seven configuration key names and a set
 * of JSON arrays that describe tiered ad-source strategies. Every field starts with the value
 * written in its initializer. When the class is first initialized, the static block calls
 * AppContext.isJisu() once. If that returns true, it renames every key with a "_jisu" suffix and
 * replaces most strategy arrays with alternate ones. Because the check runs only during class
 * initialization, the chosen variant stays fixed afterwards unless some caller assigns a field
 * directly, which is possible because none of the fields is final.
 */
package ad.strategy;

import app.AppContext;

/**
 * Has only static fields and no methods. None of these fields is a compile-time constant, so an
 * ordinary first read from another class triggers class initialization. That means readers see the
 * values left after the static block has run, not the bare initializer values.
 */
public class AdStrategyConfig {
	/**
	 * The seven key-name fields each hold a lower-case identifier. The static block replaces each
	 * one with the same text plus "_jisu", for example "sdk_g" becomes "sdk_g_jisu". Code that
	 * looks values up by these names therefore reads a separate set of keys in that variant.
	 */
	public static String taichiGetFailId = "taichi_getfail_f";
	public static String sdkParallelTwoId = "sdk_parallel_two";
	public static String sdkParallelOneId = "sdk_parallel_one";
	public static String sdkGroupId = "sdk_g";
	public static String newsceneParallelId = "newscene_parallel";
	public static String wholeSwitchId = "whole_switch";
	public static String splashBiddingId = "splash_bidding";
	
	/**
	 * The strategy strings share one shape: a JSON array of level objects. Each level carries an
	 * integer "level", a "ratios" array and an "adStrategy" array of objects with "di" and "src"
	 * keys. This one has a single level holding a single entry whose src is "C".
	 */
	public static String singleCsjStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887341438\",\"src\":\"C\"}]}]";
	/**
	 * Same one-level, one-entry shape as singleCsjStrategy, with src "G" instead of "C".
	 */
	public static String singleGdtStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"7001910898212489\",\"src\":\"G\"}]}]";
	/**
	 * The static block never reassigns this field, so this value holds in both variants.
	 */
	public static String singleBaiduStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"7122109\",\"src\":\"B\"}]}]";
	/**
	 * Six levels numbered 1 to 6. Levels 1, 2 and 4 list two entries with ratios 5000 and 5000.
	 * Levels 3 and 5 list one "G" entry, and level 6 lists a single "W" entry whose "di" is empty.
	 * All five "G" entries repeat the same "di", while the "C" entries at levels 1, 2 and 4 each
	 * have their own. The "\n" and leading space between level objects are JSON whitespace and do
	 * not change the parsed array.
	 */
	public static String sixLevelStrategy = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"2011114788040686\",\"src\":\"G1\"}]},\n" +
		" {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341433\",\"src\":\"C2\"},{\"di\":\"2011114788040686\",\"src\":\"G2\"}]},\n" +
		" {\"level\":3,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"2011114788040686\",\"src\":\"G3\"}]},\n" +
		" {\"level\":4,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887341434\",\"src\":\"C4\"},{\"di\":\"2011114788040686\",\"src\":\"G4\"}]},\n" +
		" {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"2011114788040686\",\"src\":\"G5\"}]},\n" +
		" {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
	/**
	 * Level 1 has three entries with ratios 2333, 5333 and 2333, which add to 9999. Level 2 has
	 * two entries with 6000 and 4000. Level 3 has three entries at 3333 each, ending with a "W3"
	 * entry whose "di" is empty. In the jisu variant this field becomes a six-level array, so the
	 * number of levels it holds depends on the variant.
	 */
	public static String threeLevelStrategy = "[{\"level\":1,\"ratios\":[2333,5333,2333],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"9031515964066314\",\"src\":\"G1\"},{\"di\":\"7446001\",\"src\":\"B1\"}]},\n" +
		" {\"level\":2,\"ratios\":[6000,4000],\"adStrategy\":[{\"di\":\"9031515964066314\",\"src\":\"G2\"},{\"di\":\"7485355\",\"src\":\"B2\"}]},\n" +
		" {\"level\":3,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"887341435\",\"src\":\"C3\"},{\"di\":\"9031515964066314\",\"src\":\"G3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
	/**
	 * Two levels: a single "C1" entry, then a single "W" entry with an empty "di". The default and
	 * jisu values share this layout and differ only in the C1 "di".
	 */
	public static String twoLevelCsjStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887341438\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
	/**
	 * Same two-level layout as twoLevelCsjStrategy but with its own "di" by default. In the jisu
	 * variant both fields are assigned identical strings.
	 */
	public static String csjFallbackStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887382068\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
	/**
	 * By default, level 1 holds three entries with ratios 4898, 3673 and 1429, which add to 10000.
	 * Level 2 then has ratios [1] for its single "W" entry. In the jisu variant the whole array
	 * shrinks to one level holding only a "W" entry with an empty "di", so no C, B or G entry
	 * remains.
	 */
	public static String threeSourceStrategy = "[{\"level\":1,\"ratios\":[4898,3673,1429],\"adStrategy\":[{\"di\":\"887341430\",\"src\":\"C1\"},{\"di\":\"7446001\",\"src\":\"B1\"},{\"di\":\"6091238683928177\",\"src\":\"G1\"}]},{\"level\":2,\"ratios\":[1],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
	/**
	 * Adds an "ecpm" number to each level, falling from 8000 to 4750, 1000 and 0 from level 1 to
	 * level 4. Levels 2 to 4 list two different "G" di values under the same src label, so one src
	 * can appear twice within a level. The jisu value keeps these ecpm numbers and ratios and
	 * changes only the di values.
	 */
	public static String splashEcpmStrategy = "[{\"level\":1,\"ecpm\":8000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"8042122113944904\",\"src\":\"G1\"}]},\n" +
		" {\"level\":2,\"ecpm\":4750,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887540185\",\"src\":\"C2\"},{\"di\":\"1092123143244953\",\"src\":\"G2\"},{\"di\":\"8042122113944904\",\"src\":\"G2\"},{\"di\":\"7647184\",\"src\":\"B2\"}]},\n" +
		" {\"level\":3,\"ecpm\":1000,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"1092123143244953\",\"src\":\"G3\"},{\"di\":\"8042122113944904\",\"src\":\"G3\"},{\"di\":\"7647185\",\"src\":\"B3\"}]},\n" +
		" {\"level\":4,\"ecpm\":0,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887540186\",\"src\":\"C4\"},{\"di\":\"1092123143244953\",\"src\":\"G4\"},{\"di\":\"8042122113944904\",\"src\":\"G4\"},{\"di\":\"\",\"src\":\"W4\"}]}]";
	
	/**
	 * Entries add "bidtype" and "style" keys. Each level also carries string "gcpm" and "ccpm"
	 * values equal to its "ecpm": 2000, 1800 and 1000. Level 2 lists two "C2" entries with
	 * different "di" and bidtype 3 and 2. In levels 2 and 3, the position holding the "B" entry
	 * has ratio 1, while the other positions hold 1000 to 3000. The static block leaves this field
	 * alone.
	 */
	public static String splashBidStrategyA = "[{\"level\":1,\"ecpm\":2000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":1800,\"ratios\":[1500,1500,3000,1,3000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887779409\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"6063230674371679\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"8102557\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000680\",\"src\":\"K2\",\"style\":\"splash\",\"bidtype\":2}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":1000,\"ratios\":[1500,1500,2000,1,3000,1000],\"adStrategy\":[{\"di\":\"887779335\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887779447\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"6063230674371679\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"8102561\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000681\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"src\":\"W3\",\"style\":\"splash\",\"bidtype\":3}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
	/**
	 * The same key holds a JSON string in one place and a JSON number in another. "ratios" mixes
	 * "10000" and "3000" with 1000 and 2000, "ecpm" levels are numbers, and "count" appears as
	 * both "1" and 1. Level 1 holds only a "W1" entry with "di" "15". The ecpm values fall 4000,
	 * 2000, 1800, 1000 across four levels, and gcpm and ccpm match them.
	 */
	public static String splashBidStrategyB = "[{\"level\":1,\"ecpm\":4000,\"ratios\":[\"10000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}],\"ccpm\":\"4000\",\"gcpm\":\"4000\"},{\"level\":2,\"ecpm\":2000,\"ratios\":[\"9000\",\"1000\"],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\",\"count\":\"1\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}],\"ccpm\":\"2000\",\"gcpm\":\"2000\"},{\"level\":3,\"ecpm\":1800,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887707999\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"4072192901096733\",\"src\":\"G3\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"7582422\",\"src\":\"B3\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000547\",\"src\":\"K3\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":4,\"ecpm\":1000,\"ratios\":[1000,4000,2000,1,1000,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887708003\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"4072192901096733\",\"src\":\"G4\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"7568862\",\"src\":\"B4\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000670\",\"src\":\"K4\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"src\":\"W4\",\"style\":\"splash\",\"bidtype\":3}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
	
	/**
	 * Two levels without "ecpm". Level 1 has four entries with ratios 3000, 2500, 4000 and 500.
	 * Level 2 has 1500, 1000, 6500 and 1000, ending with an empty-"di" "W2" entry. Each level's
	 * ratios add to 10000. The static block never reassigns this field.
	 */
	public static String fourLevelStrategy = "[{\"level\":1,\"ratios\":[3000,2500,4000,500],\"adStrategy\":[{\"di\":\"887707995\",\"src\":\"C1\"},{\"di\":\"3042796921393407\",\"src\":\"G1\"},{\"di\":\"7963539\",\"src\":\"B1\"},{\"di\":\"5057000545\",\"src\":\"K1\"}]},{\"level\":2,\"ratios\":[1500,1000,6500,1000],\"adStrategy\":[{\"di\":\"887707998\",\"src\":\"C2\"},{\"di\":\"3042796921393407\",\"src\":\"G2\"},{\"di\":\"7963541\",\"src\":\"B2\"},{\"di\":\"\",\"src\":\"W2\"}]}]";
	/**
	 * Three levels with ecpm 1800, 1400 and 1000. The single level-1 entry, "C1" with bidtype 3,
	 * reappears with the same "di" as the first entry of levels 2 and 3. The other entries in
	 * those levels carry no "bidtype". Only level 2 has a "K" entry.
	 */
	public static String bidLevelStrategyA = "[{\"level\":1,\"ecpm\":1800,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C1\"}]}, {\"level\":2,\"ecpm\":1400,\"ratios\":[2500,2500,4500,500],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"1032697901991542\",\"src\":\"G2\"},{\"di\":\"7963542\",\"src\":\"B2\"},{\"di\":\"5057000546\",\"src\":\"K2\"}]}, {\"level\":3,\"ecpm\":1000,\"ratios\":[2500,1000,5500,1000],\"adStrategy\":[{\"di\":\"887708093\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"1032697901991542\",\"src\":\"G3\"},{\"di\":\"7963543\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
	/**
	 * Like bidLevelStrategyA, but levels 2 and 3 add a second "C" entry with bidtype 2 and its own
	 * "di". Level 3 ends with an empty-"di" "W3" entry, and only level 2 has a "K" entry.
	 */
	public static String bidLevelStrategyB = "[{\"level\":1,\"ecpm\":1800,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":1400,\"ratios\":[1500,1500,1000,5000,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"887707999\",\"bidtype\":2,\"src\":\"C2\"},{\"di\":\"4072192901096733\",\"src\":\"G2\"},{\"di\":\"7963544\",\"src\":\"B2\"},{\"di\":\"5057000547\",\"src\":\"K2\"}]},{\"level\":3,\"ecpm\":1000,\"ratios\":[1000,500,1000,5500,1000],\"adStrategy\":[{\"di\":\"887708094\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"887708003\",\"bidtype\":2,\"src\":\"C3\"},{\"di\":\"4072192901096733\",\"src\":\"G3\"},{\"di\":\"7963545\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
	/**
	 * Every "ecpm", "gcpm", "ccpm" and "ratios" value here is a quoted string. Every entry has a
	 * "bidtype", style "splash" and count 1. Levels 3 and 4 each list seven entries, including two
	 * "G" entries with different "di" and bidtype 1 and 3. Level 3 puts "W3" last, while level 4
	 * places "W4" before its final "G4". The static block never reassigns this field.
	 */
	public static String bidLevelStrategyC = "[{\"level\":1,\"ecpm\":\"4000\",\"gcpm\":\"4000\",\"ccpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}]},{\"level\":2,\"ecpm\":\"2000\",\"gcpm\":\"2000\",\"ccpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C2\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}]},{\"level\":3,\"ecpm\":\"1800\",\"gcpm\":\"1800\",\"ccpm\":\"1800\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"887825429\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"6063563314629990\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"8201387\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B3\"},{\"di\":\"5057000903\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K3\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}]},{\"level\":4,\"ecpm\":\"1000\",\"gcpm\":\"1000\",\"ccpm\":\"1000\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825458\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"887825430\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"6063563314629990\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"},{\"di\":\"8201389\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B4\"},{\"di\":\"5057000904\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K4\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W4\"},{\"di\":\"9083566394830026\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}]}]";
	/**
	 * Same layout as bidLevelStrategyC, all values quoted as there, but with different di values
	 * for the C, G, B and K entries.
	 */
	public static String bidLevelStrategyD = "[{\"level\":1,\"ecpm\":\"4000\",\"gcpm\":\"4000\",\"ccpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W1\"}]},{\"level\":2,\"ecpm\":\"2000\",\"gcpm\":\"2000\",\"ccpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C2\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}]},{\"level\":3,\"ecpm\":\"1800\",\"gcpm\":\"1800\",\"ccpm\":\"1800\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"887825431\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C3\"},{\"di\":\"9033165304337033\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"8201391\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B3\"},{\"di\":\"5057000905\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K3\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}]},{\"level\":4,\"ecpm\":\"1000\",\"gcpm\":\"1000\",\"ccpm\":\"1000\",\"ratios\":[\"1000\",\"3000\",\"2000\",\"1\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825460\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"887825432\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"C4\"},{\"di\":\"9033165304337033\",\"bidtype\":1,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"},{\"di\":\"8201392\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"B4\"},{\"di\":\"5057000906\",\"bidtype\":2,\"style\":\"splash\",\"count\":1,\"src\":\"K4\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W4\"},{\"di\":\"6003761304137173\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}]}]";
	/**
	 * Level "ecpm" values are strings. Level 1's ratios is the number 10000, while levels 2 and 3
	 * use quoted ratios. The closing "W3" entry has an empty "di" and, unlike the other entries,
	 * no "bidtype". The static block never reassigns this field.
	 */
	public static String bidLevelStrategyE = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\"],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758264\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"8083428933225887\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066718\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000613\",\"bidtype\":2,\"style\":\"splash\",\"src\":\"K2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758295\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758265\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"8083428933225887\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066719\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000673\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"style\":\"splash\",\"src\":\"W3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
	/**
	 * Each level ends with the same "G" and "B" pair, with bidtype 3 and count "" and the same two
	 * di values at all three levels. The entry count grows 3, 7, 8 from level 1 to level 3, and
	 * "ratios" grows with it. Level 1 is made up of one "C1" entry plus that pair, all at ratio
	 * "1000".
	 */
	public static String bidLevelStrategyF = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G1\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B1\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758266\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"2023128953723898\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066720\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000614\",\"bidtype\":2,\"style\":\"splash\",\"count\":\"\",\"src\":\"K2\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G2\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758296\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758267\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"2023128953723898\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066721\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000674\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"W3\"},{\"di\":\"9043229903733136\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G3\"},{\"di\":\"8066731\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
	
	static {
		// Runs once, after all field initializers because they come earlier in the class text. The
		// branch only overwrites, so when isJisu() returns false every field keeps its initializer
		// value. If isJisu() throws, class initialization fails, and later reads of any field fail
		// with it.
		if (AppContext.isJisu()) {
			sdkParallelTwoId = "sdk_parallel_two_jisu";
			sdkParallelOneId = "sdk_parallel_one_jisu";
			sdkGroupId = "sdk_g_jisu";
			taichiGetFailId = "taichi_getfail_f_jisu";
			newsceneParallelId = "newscene_parallel_jisu";
			wholeSwitchId = "whole_switch_jisu";
			splashBiddingId = "splash_bidding_jisu";
			
			// The jisu single-source strings keep the default layout and change only the "di".
			// singleBaiduStrategy has no jisu counterpart.
			singleCsjStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364849\",\"src\":\"C\"}]}]";
			singleGdtStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"9011129441653024\",\"src\":\"G\"}]}]";
			// Keeps the default six-level layout. One "G" di is shared by all five G entries,
			// while the C entries at levels 1, 2 and 4 each differ.
			sixLevelStrategy = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364840\",\"src\":\"C1\"},{\"di\":\"6091720411641775\",\"src\":\"G1\"}]},\n" +
				" {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364841\",\"src\":\"C2\"},{\"di\":\"6091720411641775\",\"src\":\"G2\"}]},\n" +
				" {\"level\":3,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"6091720411641775\",\"src\":\"G3\"}]},\n" +
				" {\"level\":4,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364843\",\"src\":\"C4\"},{\"di\":\"6091720411641775\",\"src\":\"G4\"}]},\n" +
				" {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"6091720411641775\",\"src\":\"G5\"}]},\n" +
				" {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
			// Levels 1 to 3 each pair a "C" and a "G" entry at 5000 and 5000, and levels 4 and 5
			// hold only the "G" entry. Level 6 is a "W" entry with an empty "di". All G entries
			// share one "di".
			threeLevelStrategy = "[{\"level\":1,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364844\",\"src\":\"C1\"},{\"di\":\"8081521481147768\",\"src\":\"G1\"}]},\n" +
				" {\"level\":2,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364847\",\"src\":\"C2\"},{\"di\":\"8081521481147768\",\"src\":\"G2\"}]},\n" +
				" {\"level\":3,\"ratios\":[5000,5000],\"adStrategy\":[{\"di\":\"887364848\",\"src\":\"C3\"},{\"di\":\"8081521481147768\",\"src\":\"G3\"}]},\n" +
				" {\"level\":4,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"8081521481147768\",\"src\":\"G4\"}]},\n" +
				" {\"level\":5,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"8081521481147768\",\"src\":\"G5\"}]},\n" +
				" {\"level\":6,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
			twoLevelCsjStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364994\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
			csjFallbackStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"887364994\",\"src\":\"C1\"}]},{\"level\":2,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
			threeSourceStrategy = "[{\"level\":1,\"ratios\":[5000],\"adStrategy\":[{\"di\":\"\",\"src\":\"W\"}]}]";
			splashEcpmStrategy = "[{\"level\":1,\"ecpm\":8000,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"5002828149988508\",\"src\":\"G1\"}]},\n" +
				" {\"level\":2,\"ecpm\":4750,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887541830\",\"src\":\"C2\"},{\"di\":\"7082820109286574\",\"src\":\"G2\"},{\"di\":\"5002828149988508\",\"src\":\"G2\"},{\"di\":\"7649754\",\"src\":\"B2\"}]},\n" +
				" {\"level\":3,\"ecpm\":1000,\"ratios\":[3333,3333,3333],\"adStrategy\":[{\"di\":\"7082820109286574\",\"src\":\"G3\"},{\"di\":\"5002828149988508\",\"src\":\"G3\"},{\"di\":\"7649755\",\"src\":\"B3\"}]},\n" +
				" {\"level\":4,\"ecpm\":0,\"ratios\":[2500,2500,2500,2500],\"adStrategy\":[{\"di\":\"887541831\",\"src\":\"C4\"},{\"di\":\"7082820109286574\",\"src\":\"G4\"},{\"di\":\"5002828149988508\",\"src\":\"G4\"},{\"di\":\"\",\"src\":\"W4\"}]}]";
			// Level 1 "ecpm" is the string "4000", while lower levels use the numbers 1000, 900
			// and 500, each matched by string gcpm and ccpm. Level 1 ratios is "1000", not the
			// default "10000", and its "W1" entry has no "count".
			splashBidStrategyB = "[{\"level\":1,\"ecpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"src\":\"W1\",\"style\":\"splash\"}],\"gcpm\":\"4000\",\"ccpm\":\"4000\"},{\"level\":2,\"ecpm\":1000,\"ratios\":[\"9000\",\"1000\"],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"},{\"level\":3,\"ecpm\":900,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887708010\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"7032898902907127\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"7641131\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000671\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"}],\"gcpm\":\"900\",\"ccpm\":\"900\"},{\"level\":4,\"ecpm\":500,\"ratios\":[1000,4000,2000,1,1000,1000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887708013\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"7032898902907127\",\"src\":\"G4\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"7641132\",\"src\":\"B4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000672\",\"src\":\"K4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"src\":\"W4\",\"bidtype\":3,\"style\":\"splash\"}],\"gcpm\":\"500\",\"ccpm\":\"500\"}]";
			// ecpm falls 900, 700, 500. Level 2 has three entries with ratios 5000, 2500 and 2500
			// and no "K" entry, unlike the default, which has four entries there.
			bidLevelStrategyA = "[{\"level\":1,\"ecpm\":900,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":700,\"ratios\":[5000,2500,2500],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"8092192922700060\",\"src\":\"G2\"},{\"di\":\"7963550\",\"src\":\"B2\"}]},{\"level\":3,\"ecpm\":500,\"ratios\":[5000,2000,2000,1000],\"adStrategy\":[{\"di\":\"887708095\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"8092192922700060\",\"src\":\"G3\"},{\"di\":\"7963551\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";
			// ecpm falls 900, 700, 500, and neither level 2 nor level 3 has a "K" entry. The
			// bidtype-3 "C" di repeats as the first entry of every level.
			bidLevelStrategyB = "[{\"level\":1,\"ecpm\":900,\"ratios\":[10000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C1\"}]},{\"level\":2,\"ecpm\":700,\"ratios\":[3000,2000,2500,2500],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C2\"},{\"di\":\"887708010\",\"bidtype\":2,\"src\":\"C2\"},{\"di\":\"7032898902907127\",\"src\":\"G2\"},{\"di\":\"7963552\",\"src\":\"B2\"}]},{\"level\":3,\"ecpm\":500,\"ratios\":[3000,2000,2000,2000,1000],\"adStrategy\":[{\"di\":\"887708097\",\"bidtype\":3,\"src\":\"C3\"},{\"di\":\"887708013\",\"bidtype\":2,\"src\":\"C3\"},{\"di\":\"7032898902907127\",\"src\":\"G3\"},{\"di\":\"7963553\",\"src\":\"B3\"},{\"di\":\"\",\"src\":\"W3\"}]}]";	
			// Uses numeric ecpm 1000, 900 and 500 below a string level-1 "4000", and level 2
			// ratios of "4500", "1000" and "4500". Levels 2 to 4 each end with the same bidtype-3
			// "G" entry, after the "W" entry.
			bidLevelStrategyD = "[{\"level\":1,\"ecpm\":\"4000\",\"ratios\":[\"1000\"],\"adStrategy\":[{\"di\":\"15\",\"bidtype\":3,\"src\":\"W1\",\"style\":\"splash\"}],\"gcpm\":\"4000\",\"ccpm\":\"4000\"},{\"level\":2,\"ecpm\":1000,\"ratios\":[\"4500\",\"1000\",\"4500\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\",\"count\":\"1\"},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W2\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G2\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"},{\"level\":3,\"ecpm\":900,\"ratios\":[1000,\"3000\",2000,1,1000,\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887825437\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"9013163384439025\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8201393\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000907\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"15\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"W3\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G3\"}],\"gcpm\":\"900\",\"ccpm\":\"900\"},{\"level\":4,\"ecpm\":500,\"ratios\":[1000,4000,2000,1,1000,1000,\"1000\"],\"adStrategy\":[{\"di\":\"887825461\",\"bidtype\":3,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"887825442\",\"bidtype\":2,\"src\":\"C4\",\"style\":\"splash\"},{\"di\":\"9013163384439025\",\"src\":\"G4\",\"bidtype\":1,\"style\":\"splash\"},{\"di\":\"8201394\",\"src\":\"B4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"5057000908\",\"src\":\"K4\",\"bidtype\":2,\"style\":\"splash\"},{\"di\":\"15\",\"src\":\"W4\",\"bidtype\":3,\"style\":\"splash\"},{\"di\":\"5063961334730038\",\"bidtype\":3,\"style\":\"splash\",\"count\":1,\"src\":\"G4\"}],\"gcpm\":\"500\",\"ccpm\":\"500\"}]";
			// Same layout as the default bidLevelStrategyF: a shared bidtype-3 "G" and "B" pair
			// closes each level, and the entry count grows 3, 7, 8. Only the di values differ.
			bidLevelStrategyF = "[{\"level\":1,\"ecpm\":\"2000\",\"ratios\":[\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C1\",\"style\":\"splash\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G1\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B1\"}],\"gcpm\":\"2000\",\"ccpm\":\"2000\"},{\"level\":2,\"ecpm\":\"1800\",\"ratios\":[\"1500\",\"1500\",\"3000\",\"1\",\"3000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"887758268\",\"bidtype\":2,\"src\":\"C2\",\"style\":\"splash\"},{\"di\":\"6063825993827809\",\"src\":\"G2\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066722\",\"src\":\"B2\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000675\",\"bidtype\":2,\"style\":\"splash\",\"count\":\"\",\"src\":\"K2\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G2\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B2\"}],\"gcpm\":\"1800\",\"ccpm\":\"1800\"},{\"level\":3,\"ecpm\":\"1000\",\"ratios\":[\"1500\",\"1500\",\"2000\",\"1\",\"3000\",\"1000\",\"1000\",\"1000\"],\"adStrategy\":[{\"di\":\"887758297\",\"bidtype\":3,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"887758269\",\"bidtype\":2,\"src\":\"C3\",\"style\":\"splash\"},{\"di\":\"6063825993827809\",\"src\":\"G3\",\"style\":\"splash\",\"bidtype\":1},{\"di\":\"8066723\",\"src\":\"B3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"5057000676\",\"src\":\"K3\",\"style\":\"splash\",\"bidtype\":2},{\"di\":\"\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"W3\"},{\"di\":\"1003222933231208\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"G3\"},{\"di\":\"8066732\",\"bidtype\":3,\"style\":\"splash\",\"count\":\"\",\"src\":\"B3\"}],\"gcpm\":\"1000\",\"ccpm\":\"1000\"}]";
		}
	}
}

/*
 * Holds static design tokens in five groups of thirty: font weights, one text family, and three
 * groups of packed longs built through TextUnits from doubles or ints. All values are computed
 * once at class initialization in textual order, and Java rejects a forward reference by simple
 * name, so an alias may only point to a token declared above it. TokenOpacity04 is assigned in a
 * static block that runs after TokenOpacity03 and before TokenOpacity05. Entries 16 to 30 of the
 * size and font-size groups repeat entries 1 to 15.
 */
package unnamed;

public abstract class ComponentTokens {
    /**
     * Shape tokens 01 to 09 are NORMAL and 10 to 12 are MEDIUM.
     */
    public static final FontWeight TokenShape01 = FontWeight.NORMAL;
    public static final FontWeight TokenShape02 = FontWeight.NORMAL;
    public static final FontWeight TokenShape03 = FontWeight.NORMAL;
    public static final FontWeight TokenShape04 = FontWeight.NORMAL;
    public static final FontWeight TokenShape05 = FontWeight.NORMAL;
    public static final FontWeight TokenShape06 = FontWeight.NORMAL;
    public static final FontWeight TokenShape07 = FontWeight.NORMAL;
    public static final FontWeight TokenShape08 = FontWeight.NORMAL;
    public static final FontWeight TokenShape09 = FontWeight.NORMAL;
    public static final FontWeight TokenShape10 = FontWeight.MEDIUM;
    public static final FontWeight TokenShape11 = FontWeight.MEDIUM;
    public static final FontWeight TokenShape12 = FontWeight.MEDIUM;
    /**
     * From here most shape tokens alias an earlier one. Tracing the chains, 13 resolves to NORMAL,
     * 14 to 24 to MEDIUM, and 25 to 27 plus 29 to 30 to BOLD.
     */
    public static final FontWeight TokenShape13 = TokenShape09;
    public static final FontWeight TokenShape14 = TokenShape12;
    public static final FontWeight TokenShape15 = TokenShape14;
    public static final FontWeight TokenShape16 = TokenShape15;
    public static final FontWeight TokenShape17 = TokenShape16;
    public static final FontWeight TokenShape18 = TokenShape17;
    public static final FontWeight TokenShape19 = TokenShape18;
    public static final FontWeight TokenShape20 = TokenShape19;
    public static final FontWeight TokenShape21 = TokenShape20;
    public static final FontWeight TokenShape22 = TokenShape21;
    public static final FontWeight TokenShape23 = TokenShape22;
    public static final FontWeight TokenShape24 = TokenShape23;
    /**
     * TokenShape25 is the only direct BOLD. Tokens 26, 27, 29 and 30 reach it through aliases.
     */
    public static final FontWeight TokenShape25 = FontWeight.BOLD;
    public static final FontWeight TokenShape26 = TokenShape25;
    public static final FontWeight TokenShape27 = TokenShape26;
    /**
     * This one jumps back to TokenShape24, so it is MEDIUM in the middle of the BOLD run. Changing
     * TokenShape24, or anything it aliases, changes this one too.
     */
    public static final FontWeight TokenShape28 = TokenShape24;
    /**
     * Aliases TokenShape27 rather than 28, so it stays BOLD, and TokenShape30 then follows it.
     */
    public static final FontWeight TokenShape29 = TokenShape27;
    public static final FontWeight TokenShape30 = TokenShape29;
    /**
     * Every color token chains back to TokenColor01, so all thirty hold the same
     * TextFamilies.DEFAULT reference.
     */
    public static final TextFamily TokenColor01 = TextFamilies.DEFAULT;
    public static final TextFamily TokenColor02 = TokenColor01;
    public static final TextFamily TokenColor03 = TokenColor02;
    public static final TextFamily TokenColor04 = TokenColor03;
    public static final TextFamily TokenColor05 = TokenColor04;
    public static final TextFamily TokenColor06 = TokenColor05;
    public static final TextFamily TokenColor07 = TokenColor06;
    public static final TextFamily TokenColor08 = TokenColor07;
    public static final TextFamily TokenColor09 = TokenColor08;
    public static final TextFamily TokenColor10 = TokenColor09;
    public static final TextFamily TokenColor11 = TokenColor10;
    public static final TextFamily TokenColor12 = TokenColor11;
    public static final TextFamily TokenColor13 = TokenColor12;
    public static final TextFamily TokenColor14 = TokenColor13;
    public static final TextFamily TokenColor15 = TokenColor14;
    public static final TextFamily TokenColor16 = TokenColor15;
    public static final TextFamily TokenColor17 = TokenColor16;
    public static final TextFamily TokenColor18 = TokenColor17;
    public static final TextFamily TokenColor19 = TokenColor18;
    public static final TextFamily TokenColor20 = TokenColor19;
    public static final TextFamily TokenColor21 = TokenColor20;
    public static final TextFamily TokenColor22 = TokenColor21;
    public static final TextFamily TokenColor23 = TokenColor22;
    public static final TextFamily TokenColor24 = TokenColor23;
    public static final TextFamily TokenColor25 = TokenColor24;
    public static final TextFamily TokenColor26 = TokenColor25;
    public static final TextFamily TokenColor27 = TokenColor26;
    public static final TextFamily TokenColor28 = TokenColor27;
    public static final TextFamily TokenColor29 = TokenColor28;
    public static final TextFamily TokenColor30 = TokenColor29;
    /**
     * Sizes use fromDouble while the font sizes below use fromInt, so the groups start from
     * different input types even where the numbers match, as with 24.0 and 24.
     */
    public static final long TokenSize01 = TextUnits.fromDouble(24.0);
    public static final long TokenSize02 = TextUnits.fromDouble(20.0);
    public static final long TokenSize03 = TextUnits.fromDouble(16.0);
    public static final long TokenSize04 = TextUnits.fromDouble(64.0);
    public static final long TokenSize05 = TextUnits.fromDouble(52.0);
    public static final long TokenSize06 = TextUnits.fromDouble(44.0);
    public static final long TokenSize07 = TextUnits.fromDouble(40.0);
    public static final long TokenSize08 = TextUnits.fromDouble(36.0);
    public static final long TokenSize09 = TextUnits.fromDouble(32.0);
    public static final long TokenSize10 = TextUnits.fromDouble(20.0);
    public static final long TokenSize11 = TextUnits.fromDouble(16.0);
    public static final long TokenSize12 = TextUnits.fromDouble(16.0);
    public static final long TokenSize13 = TextUnits.fromDouble(28.0);
    public static final long TokenSize14 = TextUnits.fromDouble(24.0);
    public static final long TokenSize15 = TextUnits.fromDouble(20.0);
    /**
     * TokenSize16 to 30 repeat TokenSize01 to 15 value for value; for example, 16 and 01 are both
     * 24.0. Unlike the shape and color groups these are separate calls, not aliases, so editing
     * one does not change its twin.
     */
    public static final long TokenSize16 = TextUnits.fromDouble(24.0);
    public static final long TokenSize17 = TextUnits.fromDouble(20.0);
    public static final long TokenSize18 = TextUnits.fromDouble(16.0);
    public static final long TokenSize19 = TextUnits.fromDouble(64.0);
    public static final long TokenSize20 = TextUnits.fromDouble(52.0);
    public static final long TokenSize21 = TextUnits.fromDouble(44.0);
    public static final long TokenSize22 = TextUnits.fromDouble(40.0);
    public static final long TokenSize23 = TextUnits.fromDouble(36.0);
    public static final long TokenSize24 = TextUnits.fromDouble(32.0);
    public static final long TokenSize25 = TextUnits.fromDouble(20.0);
    public static final long TokenSize26 = TextUnits.fromDouble(16.0);
    public static final long TokenSize27 = TextUnits.fromDouble(16.0);
    public static final long TokenSize28 = TextUnits.fromDouble(28.0);
    public static final long TokenSize29 = TextUnits.fromDouble(24.0);
    public static final long TokenSize30 = TextUnits.fromDouble(20.0);
    /**
     * The first fifteen font sizes run 16, 14, 12, 57, 45, 36, 32, 28, 24, 14, 12, 11, 22, 16, 14.
     */
    public static final long TokenFontSize01 = TextUnits.fromInt(16);
    public static final long TokenFontSize02 = TextUnits.fromInt(14);
    public static final long TokenFontSize03 = TextUnits.fromInt(12);
    public static final long TokenFontSize04 = TextUnits.fromInt(57);
    public static final long TokenFontSize05 = TextUnits.fromInt(45);
    public static final long TokenFontSize06 = TextUnits.fromInt(36);
    public static final long TokenFontSize07 = TextUnits.fromInt(32);
    public static final long TokenFontSize08 = TextUnits.fromInt(28);
    public static final long TokenFontSize09 = TextUnits.fromInt(24);
    public static final long TokenFontSize10 = TextUnits.fromInt(14);
    public static final long TokenFontSize11 = TextUnits.fromInt(12);
    public static final long TokenFontSize12 = TextUnits.fromInt(11);
    public static final long TokenFontSize13 = TextUnits.fromInt(22);
    public static final long TokenFontSize14 = TextUnits.fromInt(16);
    public static final long TokenFontSize15 = TextUnits.fromInt(14);
    /**
     * From TokenFontSize16 the same fifteen values start again as independent calls.
     */
    public static final long TokenFontSize16 = TextUnits.fromInt(16);
    public static final long TokenFontSize17 = TextUnits.fromInt(14);
    public static final long TokenFontSize18 = TextUnits.fromInt(12);
    public static final long TokenFontSize19 = TextUnits.fromInt(57);
    public static final long TokenFontSize20 = TextUnits.fromInt(45);
    public static final long TokenFontSize21 = TextUnits.fromInt(36);
    public static final long TokenFontSize22 = TextUnits.fromInt(32);
    public static final long TokenFontSize23 = TextUnits.fromInt(28);
    public static final long TokenFontSize24 = TextUnits.fromInt(24);
    public static final long TokenFontSize25 = TextUnits.fromInt(14);
    public static final long TokenFontSize26 = TextUnits.fromInt(12);
    public static final long TokenFontSize27 = TextUnits.fromInt(11);
    public static final long TokenFontSize28 = TextUnits.fromInt(22);
    public static final long TokenFontSize29 = TextUnits.fromInt(16);
    public static final long TokenFontSize30 = TextUnits.fromInt(14);
    /**
     * This group mixes fromDouble and fromInt inputs, including both 0.0 and 0 for zero. Whether
     * those pack to the same long depends on TextUnits.
     */
    public static final long TokenOpacity01 = TextUnits.fromDouble(0.5);
    public static final long TokenOpacity02 = TextUnits.fromDouble(0.2);
    public static final long TokenOpacity03 = TextUnits.fromDouble(0.4);
    /**
     * Blank final, assigned only in the static block below.
     */
    public static final long TokenOpacity04;

    static {
        // Negates 0.2; the unit type of the value must be specified.
        long tracking = TextUnits.fromDouble(0.2);
        // Keeps only the bits the code treats as the unit type. A zero result is the unspecified
        // case checked just below.
        long unitType = tracking & 0xff00000000L;
        if (unitType == 0L) {
            Failures.fail("Cannot perform operation for Unspecified type.");
        }
        // Built with pack rather than fromDouble, so the unit bits taken from tracking carry over
        // unchanged and only the value changes sign.
        TokenOpacity04 = TextUnits.pack(unitType, -TextUnitOps.value(tracking));
    }

    /**
     * TokenOpacity05 to 09 and 13 are zero from fromDouble(0.0), while 19 to 24 and 28 use
     * fromInt(0).
     */
    public static final long TokenOpacity05 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity06 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity07 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity08 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity09 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity10 = TextUnits.fromDouble(0.1);
    public static final long TokenOpacity11 = TextUnits.fromDouble(0.5);
    public static final long TokenOpacity12 = TextUnits.fromDouble(0.5);
    public static final long TokenOpacity13 = TextUnits.fromDouble(0.0);
    public static final long TokenOpacity14 = TextUnits.fromDouble(0.2);
    public static final long TokenOpacity15 = TextUnits.fromDouble(0.1);
    public static final long TokenOpacity16 = TextUnits.fromDouble(0.15);
    public static final long TokenOpacity17 = TextUnits.fromDouble(0.25);
    public static final long TokenOpacity18 = TextUnits.fromDouble(0.4);
    public static final long TokenOpacity19 = TextUnits.fromInt(0);
    public static final long TokenOpacity20 = TextUnits.fromInt(0);
    public static final long TokenOpacity21 = TextUnits.fromInt(0);
    public static final long TokenOpacity22 = TextUnits.fromInt(0);
    public static final long TokenOpacity23 = TextUnits.fromInt(0);
    public static final long TokenOpacity24 = TextUnits.fromInt(0);
    /**
     * Tokens 25 to 30, apart from 28, revisit earlier values: 25 and 30 equal 10 (0.1), 26 and 27
     * equal 11 (0.5), and 29 equals 16 (0.15).
     */
    public static final long TokenOpacity25 = TextUnits.fromDouble(0.1);
    public static final long TokenOpacity26 = TextUnits.fromDouble(0.5);
    public static final long TokenOpacity27 = TextUnits.fromDouble(0.5);
    public static final long TokenOpacity28 = TextUnits.fromInt(0);
    public static final long TokenOpacity29 = TextUnits.fromDouble(0.15);
    public static final long TokenOpacity30 = TextUnits.fromDouble(0.1);
}

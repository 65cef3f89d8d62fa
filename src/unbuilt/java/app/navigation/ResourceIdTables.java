/*
 * Holds four static tables of ToolbarIcons ids, filled once when the class loads and read by row
 * and column. Every row in every table has nine entries, and row r takes its ids from one
 * ToolbarIcons prefix with column c mapped to suffix c + 1, so a cell picks one icon from a family
 * of nine. The tables differ in which prefixes they list and how many rows they have; only
 * slotIdsA mixes in the negative values -100 and -200, which are not taken from ToolbarIcons.
 */
package app.navigation;

public final class ResourceIdTables {
    /**
     * Seven rows: two full id rows, four rows whose first five cells are -100 and last four are
     * ids, and a final row of nine -200 values.
     */
    public static final int[][] slotIdsA;
    /**
     * Five rows, prefixes p59, p62, p63, p65 and p66, with no negative values.
     */
    public static final int[][] slotIdsB;
    /**
     * Thirteen rows, prefixes p05 and p07 through p19 skipping p06 and p17, so row index and
     * prefix number do not line up.
     */
    public static final int[][] slotIdsC;
    /**
     * Nine rows, prefixes p35, p37 through p42, p44 and p46.
     */
    public static final int[][] slotIdsD;

    static {
        // Built in a local array and published at the end, so slotIdsA is assigned only once its
        // seven rows are in place.
        int[][] slotIds = new int[7][];
        // Example: slotIdsA[0][4] is ToolbarIcons.p75_05, column 4 giving suffix 05.
        slotIds[0] = new int[]{ToolbarIcons.p75_01, ToolbarIcons.p75_02, ToolbarIcons.p75_03, ToolbarIcons.p75_04, ToolbarIcons.p75_05, ToolbarIcons.p75_06, ToolbarIcons.p75_07, ToolbarIcons.p75_08, ToolbarIcons.p75_09};
        slotIds[1] = new int[]{ToolbarIcons.p78_01, ToolbarIcons.p78_02, ToolbarIcons.p78_03, ToolbarIcons.p78_04, ToolbarIcons.p78_05, ToolbarIcons.p78_06, ToolbarIcons.p78_07, ToolbarIcons.p78_08, ToolbarIcons.p78_09};
        // Rows 2 to 5 keep their ids in the same columns as the full rows: slotIdsA[2][5] is
        // p79_06, matching p75_06 in row 0, while slotIdsA[2][0] through [2][4] read -100.
        slotIds[2] = new int[]{-100, -100, -100, -100, -100, ToolbarIcons.p79_06, ToolbarIcons.p79_07, ToolbarIcons.p79_08, ToolbarIcons.p79_09};
        slotIds[3] = new int[]{-100, -100, -100, -100, -100, ToolbarIcons.p80_06, ToolbarIcons.p80_07, ToolbarIcons.p80_08, ToolbarIcons.p80_09};
        slotIds[4] = new int[]{-100, -100, -100, -100, -100, ToolbarIcons.p81_06, ToolbarIcons.p81_07, ToolbarIcons.p81_08, ToolbarIcons.p81_09};
        slotIds[5] = new int[]{-100, -100, -100, -100, -100, ToolbarIcons.p82_06, ToolbarIcons.p82_07, ToolbarIcons.p82_08, ToolbarIcons.p82_09};
        // All nine cells hold -200, a value distinct from the -100 in rows 2 to 5, so this row can
        // be told apart from those by its first cell.
        slotIds[6] = new int[]{-200, -200, -200, -200, -200, -200, -200, -200, -200};
        slotIdsA = slotIds;
        // Each inner array literal is one row, in the order its prefixes are listed, so
        // slotIdsB[3][0] is p65_01.
        slotIdsB = new int[][]{new int[]{ToolbarIcons.p59_01, ToolbarIcons.p59_02, ToolbarIcons.p59_03, ToolbarIcons.p59_04, ToolbarIcons.p59_05, ToolbarIcons.p59_06, ToolbarIcons.p59_07, ToolbarIcons.p59_08, ToolbarIcons.p59_09}, new int[]{ToolbarIcons.p62_01, ToolbarIcons.p62_02, ToolbarIcons.p62_03, ToolbarIcons.p62_04, ToolbarIcons.p62_05, ToolbarIcons.p62_06, ToolbarIcons.p62_07, ToolbarIcons.p62_08, ToolbarIcons.p62_09}, new int[]{ToolbarIcons.p63_01, ToolbarIcons.p63_02, ToolbarIcons.p63_03, ToolbarIcons.p63_04, ToolbarIcons.p63_05, ToolbarIcons.p63_06, ToolbarIcons.p63_07, ToolbarIcons.p63_08, ToolbarIcons.p63_09}, new int[]{ToolbarIcons.p65_01, ToolbarIcons.p65_02, ToolbarIcons.p65_03, ToolbarIcons.p65_04, ToolbarIcons.p65_05, ToolbarIcons.p65_06, ToolbarIcons.p65_07, ToolbarIcons.p65_08, ToolbarIcons.p65_09}, new int[]{ToolbarIcons.p66_01, ToolbarIcons.p66_02, ToolbarIcons.p66_03, ToolbarIcons.p66_04, ToolbarIcons.p66_05, ToolbarIcons.p66_06, ToolbarIcons.p66_07, ToolbarIcons.p66_08, ToolbarIcons.p66_09}};
        // Example: slotIdsC[3][4] is ToolbarIcons.p09_05, and slotIdsC[11][8] is p18_09 because
        // p17 is skipped.
        slotIdsC = new int[][]{new int[]{ToolbarIcons.p05_01, ToolbarIcons.p05_02, ToolbarIcons.p05_03, ToolbarIcons.p05_04, ToolbarIcons.p05_05, ToolbarIcons.p05_06, ToolbarIcons.p05_07, ToolbarIcons.p05_08, ToolbarIcons.p05_09}, new int[]{ToolbarIcons.p07_01, ToolbarIcons.p07_02, ToolbarIcons.p07_03, ToolbarIcons.p07_04, ToolbarIcons.p07_05, ToolbarIcons.p07_06, ToolbarIcons.p07_07, ToolbarIcons.p07_08, ToolbarIcons.p07_09}, new int[]{ToolbarIcons.p08_01, ToolbarIcons.p08_02, ToolbarIcons.p08_03, ToolbarIcons.p08_04, ToolbarIcons.p08_05, ToolbarIcons.p08_06, ToolbarIcons.p08_07, ToolbarIcons.p08_08, ToolbarIcons.p08_09}, new int[]{ToolbarIcons.p09_01, ToolbarIcons.p09_02, ToolbarIcons.p09_03, ToolbarIcons.p09_04, ToolbarIcons.p09_05, ToolbarIcons.p09_06, ToolbarIcons.p09_07, ToolbarIcons.p09_08, ToolbarIcons.p09_09}, new int[]{ToolbarIcons.p10_01, ToolbarIcons.p10_02, ToolbarIcons.p10_03, ToolbarIcons.p10_04, ToolbarIcons.p10_05, ToolbarIcons.p10_06, ToolbarIcons.p10_07, ToolbarIcons.p10_08, ToolbarIcons.p10_09}, new int[]{ToolbarIcons.p11_01, ToolbarIcons.p11_02, ToolbarIcons.p11_03, ToolbarIcons.p11_04, ToolbarIcons.p11_05, ToolbarIcons.p11_06, ToolbarIcons.p11_07, ToolbarIcons.p11_08, ToolbarIcons.p11_09}, new int[]{ToolbarIcons.p12_01, ToolbarIcons.p12_02, ToolbarIcons.p12_03, ToolbarIcons.p12_04, ToolbarIcons.p12_05, ToolbarIcons.p12_06, ToolbarIcons.p12_07, ToolbarIcons.p12_08, ToolbarIcons.p12_09}, new int[]{ToolbarIcons.p13_01, ToolbarIcons.p13_02, ToolbarIcons.p13_03, ToolbarIcons.p13_04, ToolbarIcons.p13_05, ToolbarIcons.p13_06, ToolbarIcons.p13_07, ToolbarIcons.p13_08, ToolbarIcons.p13_09}, new int[]{ToolbarIcons.p14_01, ToolbarIcons.p14_02, ToolbarIcons.p14_03, ToolbarIcons.p14_04, ToolbarIcons.p14_05, ToolbarIcons.p14_06, ToolbarIcons.p14_07, ToolbarIcons.p14_08, ToolbarIcons.p14_09}, new int[]{ToolbarIcons.p15_01, ToolbarIcons.p15_02, ToolbarIcons.p15_03, ToolbarIcons.p15_04, ToolbarIcons.p15_05, ToolbarIcons.p15_06, ToolbarIcons.p15_07, ToolbarIcons.p15_08, ToolbarIcons.p15_09}, new int[]{ToolbarIcons.p16_01, ToolbarIcons.p16_02, ToolbarIcons.p16_03, ToolbarIcons.p16_04, ToolbarIcons.p16_05, ToolbarIcons.p16_06, ToolbarIcons.p16_07, ToolbarIcons.p16_08, ToolbarIcons.p16_09}, new int[]{ToolbarIcons.p18_01, ToolbarIcons.p18_02, ToolbarIcons.p18_03, ToolbarIcons.p18_04, ToolbarIcons.p18_05, ToolbarIcons.p18_06, ToolbarIcons.p18_07, ToolbarIcons.p18_08, ToolbarIcons.p18_09}, new int[]{ToolbarIcons.p19_01, ToolbarIcons.p19_02, ToolbarIcons.p19_03, ToolbarIcons.p19_04, ToolbarIcons.p19_05, ToolbarIcons.p19_06, ToolbarIcons.p19_07, ToolbarIcons.p19_08, ToolbarIcons.p19_09}};
        // Example: slotIdsD[7][0] is p44_01 and the last row, index 8, uses p46; any row index
        // above 8 throws ArrayIndexOutOfBoundsException.
        slotIdsD = new int[][]{new int[]{ToolbarIcons.p35_01, ToolbarIcons.p35_02, ToolbarIcons.p35_03, ToolbarIcons.p35_04, ToolbarIcons.p35_05, ToolbarIcons.p35_06, ToolbarIcons.p35_07, ToolbarIcons.p35_08, ToolbarIcons.p35_09}, new int[]{ToolbarIcons.p37_01, ToolbarIcons.p37_02, ToolbarIcons.p37_03, ToolbarIcons.p37_04, ToolbarIcons.p37_05, ToolbarIcons.p37_06, ToolbarIcons.p37_07, ToolbarIcons.p37_08, ToolbarIcons.p37_09}, new int[]{ToolbarIcons.p38_01, ToolbarIcons.p38_02, ToolbarIcons.p38_03, ToolbarIcons.p38_04, ToolbarIcons.p38_05, ToolbarIcons.p38_06, ToolbarIcons.p38_07, ToolbarIcons.p38_08, ToolbarIcons.p38_09}, new int[]{ToolbarIcons.p39_01, ToolbarIcons.p39_02, ToolbarIcons.p39_03, ToolbarIcons.p39_04, ToolbarIcons.p39_05, ToolbarIcons.p39_06, ToolbarIcons.p39_07, ToolbarIcons.p39_08, ToolbarIcons.p39_09}, new int[]{ToolbarIcons.p40_01, ToolbarIcons.p40_02, ToolbarIcons.p40_03, ToolbarIcons.p40_04, ToolbarIcons.p40_05, ToolbarIcons.p40_06, ToolbarIcons.p40_07, ToolbarIcons.p40_08, ToolbarIcons.p40_09}, new int[]{ToolbarIcons.p41_01, ToolbarIcons.p41_02, ToolbarIcons.p41_03, ToolbarIcons.p41_04, ToolbarIcons.p41_05, ToolbarIcons.p41_06, ToolbarIcons.p41_07, ToolbarIcons.p41_08, ToolbarIcons.p41_09}, new int[]{ToolbarIcons.p42_01, ToolbarIcons.p42_02, ToolbarIcons.p42_03, ToolbarIcons.p42_04, ToolbarIcons.p42_05, ToolbarIcons.p42_06, ToolbarIcons.p42_07, ToolbarIcons.p42_08, ToolbarIcons.p42_09}, new int[]{ToolbarIcons.p44_01, ToolbarIcons.p44_02, ToolbarIcons.p44_03, ToolbarIcons.p44_04, ToolbarIcons.p44_05, ToolbarIcons.p44_06, ToolbarIcons.p44_07, ToolbarIcons.p44_08, ToolbarIcons.p44_09}, new int[]{ToolbarIcons.p46_01, ToolbarIcons.p46_02, ToolbarIcons.p46_03, ToolbarIcons.p46_04, ToolbarIcons.p46_05, ToolbarIcons.p46_06, ToolbarIcons.p46_07, ToolbarIcons.p46_08, ToolbarIcons.p46_09}};
    }
}

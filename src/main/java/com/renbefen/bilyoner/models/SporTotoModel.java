/*
 * Holds four columns of fifteen StBetModel rows each and prices them. Callers mark the rows and
 * keep the public columnNCounter fields in step, since nothing here updates those fields. The
 * counters decide which columns are complete, and only complete columns are priced. calculate sums
 * the per-column prices and scales the sum by the multiplier.
 */
package com.renbefen.bilyoner.models;

import java.io.Serializable;
import java.util.ArrayList;

public class SporTotoModel implements Serializable {

    private ArrayList<StBetModel> column1 = new ArrayList<StBetModel>(15);
    private ArrayList<StBetModel> column2 = new ArrayList<StBetModel>(15);
    private ArrayList<StBetModel> column3 = new ArrayList<StBetModel>(15);
    private ArrayList<StBetModel> column4 = new ArrayList<StBetModel>(15);

    /**
     * Public and written by callers. A value of 15 marks the column as complete, and any value
     * above 0 marks it as started.
     */
    public int column1Counter = 0;
    public int column2Counter = 0;
    public int column3Counter = 0;
    public int column4Counter = 0;

    /**
     * Starts at 1, so calculate returns the plain column total until a caller sets another value.
     */
    public int multiplier = 1;

    public SporTotoModel() {
        for (int i = 0; i < 15; i++) {
            column1.add(new StBetModel());
            column2.add(new StBetModel());
            column3.add(new StBetModel());
            column4.add(new StBetModel());
        }
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public ArrayList<StBetModel> getColumn1() {
        return column1;
    }

    public ArrayList<StBetModel> getColumn4() {
        return column4;
    }

    public ArrayList<StBetModel> getColumn3() {
        return column3;
    }

    public ArrayList<StBetModel> getColumn2() {
        return column2;
    }

    /**
     * Counts only columns whose counter is exactly 15. A column with 14 rows filled is not counted
     * here, but getNumberOfSelectedColumns does count it.
     */
    public int getNumberOfColumns() {
        int columns = 0;
        if (column1Counter == 15) {
            columns++;
        }
        if (column2Counter == 15) {
            columns++;
        }
        if (column3Counter == 15) {
            columns++;
        }
        if (column4Counter == 15) {
            columns++;
        }
        return columns;
    }

    public int getNumberOfSelectedColumns() {
        int columns = 0;
        if (column1Counter > 0) {
            columns++;
        }
        if (column2Counter > 0) {
            columns++;
        }
        if (column3Counter > 0) {
            columns++;
        }
        if (column4Counter > 0) {
            columns++;
        }
        return columns;
    }

    /**
     * Prices column 1 only when all 15 rows are counted; otherwise it returns 0.
     */
    public double calculateColumn1() {

        // betNums[k] counts rows with k choices marked. It has four slots because
        // getNumberOfSelectedBets returns 0 to 3.
        int[] betNums = {0, 0, 0, 0};
        double total = 0;

        if (column1Counter == 15) {
            for (StBetModel stBetModel : column1) {
                betNums[stBetModel.getNumberOfSelectedBets()]++;
            }
            // Math.pow(1, ...) is always 1, so the price is 0.25 times a factor of 2 per
            // two-choice row and 3 per three-choice row. For example, 13 single rows, one double
            // and one triple give 0.25*2*3 = 1.5.
            total = 2 * 0.125 * Math.pow(1, betNums[1]) * Math.pow(2, betNums[2]) * Math.pow(3, betNums[3]);
            return total;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same pricing as calculateColumn1, applied to column 2 and its counter.
     */
    public double calculateColumn2() {
        int[] betNums = {0, 0, 0, 0};
        double total = 0;

        if (column2Counter == 15) {
            for (StBetModel stBetModel : column2) {
                betNums[stBetModel.getNumberOfSelectedBets()]++;
            }
            total = 2 * 0.125 * Math.pow(1, betNums[1]) * Math.pow(2, betNums[2]) * Math.pow(3, betNums[3]);
            return total;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same pricing as calculateColumn1, applied to column 3 and its counter.
     */
    public double calculateColumn3() {
        int[] betNums = {0, 0, 0, 0};
        double total = 0;

        if (column3Counter == 15) {
            for (StBetModel stBetModel : column3) {
                betNums[stBetModel.getNumberOfSelectedBets()]++;
            }
            total = 2 * 0.125 * Math.pow(1, betNums[1]) * Math.pow(2, betNums[2]) * Math.pow(3, betNums[3]);
            return total;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same pricing as calculateColumn1, applied to column 4 and its counter.
     */
    public double calculateColumn4() {
        int[] betNums = {0, 0, 0, 0};
        double total = 0;

        if (column4Counter == 15) {
            for (StBetModel stBetModel : column4) {
                betNums[stBetModel.getNumberOfSelectedBets()]++;
            }
            total = 2 * 0.125 * Math.pow(1, betNums[1]) * Math.pow(2, betNums[2]) * Math.pow(3, betNums[3]);
            return total;
        } else {
            return 0;
        }
    }

    /**
     * Incomplete columns add 0. With columns 1 and 2 complete at 0.25 each and a multiplier of 3,
     * the result is 3 * 0.5 = 1.5.
     */
    public double calculate() {
        double total = calculateColumn1() + calculateColumn2() + calculateColumn3() + calculateColumn4();
        return multiplier * total;
    }
}

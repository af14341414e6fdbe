/*
 * Holds one priced option of an event: its type, the raw value text and its parsed number, an
 * optional extra label, a count and a flag.
 */
package unnamed;

import java.io.Serializable;

public final class BetOption implements Serializable {
    public String value;

    public double numericValue;

    public String extra;
    public BetType type;

    public int count;

    public boolean flag;

    private String label;

    public BetOption(BetType betType, String value, String extra, int count, boolean flag1) {
        label = BetOptionHelper.getOptionShortText(betType);
        this.value = value;
        // Throws NumberFormatException unless value parses as a double; for example, "1.85" gives
        // 1.85.
        numericValue = Double.valueOf(this.value);
        this.extra = extra;
        type = betType;
        this.count = count;
        flag = flag1;
    }
}

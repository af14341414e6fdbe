/*
 * Wraps one CouponSource so holders compare and hash by that value; two holders with the same
 * source, or both with null, are equal.
 */
package unnamed;

public final class BetTypeHolder {

    public CouponSource type;

    public BetTypeHolder(CouponSource type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BetTypeHolder betType = (BetTypeHolder) o;

        return type == betType.type;

    }

    @Override
    public int hashCode() {
        return type != null ? type.hashCode() : 0;
    }

}

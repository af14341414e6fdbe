package unnamed;

import java.util.List;

/**
 * sumPaths reads the static fields that computeProbability sets just before calling it, so two
 * computations must not overlap.
 */
public final class ProbabilityCalculator {

    private static List<Double> weights;
    private static List<Integer> allowedCounts;
    private static int sampleSize;
    private static int minCount;
    private static int maxCount;

    /**
     * Returns whether some prefix of the given counts sums to at least its own length.
     *
     * @param intRepresentation The counts to check
     * @return Whether such a prefix exists
     */
    public static boolean hasPrefixSurplus(int[] intRepresentation) {
        // For {0, 0, 3}, the running sums are 0, 0, 3, and 3 >= 3 at i = 2 gives true. For {0, 1,
        // 1}, the sums 0, 1, 2 stay below 1, 2, 3, giving false. An empty array returns false.
        int total = 0;
        for (int i = 0; i < intRepresentation.length; ++i) {
            total += intRepresentation[i];

            if (total >= i + 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Computes the number of combinations for a coupon.
     *
     * @param couponSize     The number of matches in the coupon
     * @param numWinningBets The number of winning bets of the coupon
     * @param counters       Requested counters, or null/empty for a plain coupon
     * @return The number of combinations
     */
    public static int countCombinations(int couponSize,
                                        int numWinningBets, List<Integer> counters) {
        int combinations;

        if (counters == null || counters.isEmpty()) {
            // Each winning bet doubles the count: 3 winning bets give 1 << 3 = 8.
            combinations = 1 << numWinningBets;
        } else {
            combinations = 0;
            // For each counter c, sum over j winning picks of C(nonWinning, c - j) * C(winning, j)
            // * 2^j. For example, size 3, 1 winning bet and counters [2] give 1 + 4 + 0 = 5.
            final int numNonWinningBets = couponSize - numWinningBets;

            for (final int c : counters) {
                for (int j = 0; j <= c; ++j) {
                    final long totalWays = binomial(numNonWinningBets, c - j)
                            * binomial(numWinningBets, j)
                            * (1 << j);

                    // The compound += narrows the long term to int.
                    combinations += totalWays;
                }
            }
        }

        return combinations;
    }

    /**
     * Computes binomial(n,k) using symmetric identity binomial(n,k) = binomial(n, n-k).
     */
    public static long binomial(int n, int k) {
        // binomial(5, 2) takes the first loop: 1 * 4 / 1 = 4, then 4 * 5 / 2 = 10. Each division
        // is exact because the running value always equals a smaller binomial.
        long ways = 1;
        if (n < k) {
            ways = 0;
        } else if (n == k || n == 0 || k == 0) {
            ways = 1;
        } else if (n == k + 1 || k == 1) {
            ways = n;
        } else if (n - k > k) {
            for (int i = 1; i <= k; ++i) {
                ways = (ways * (n - k + i)) / i;
            }
        } else {
            // binomial(5, 3) loops over n - k = 2 steps: 1 * 4 / 1 = 4, then 4 * 5 / 2 = 10.
            for (int i = 1; i <= n - k; ++i) {
                ways = (ways * (k + i)) / i;
            }
        }

        return ways;
    }

    /**
     * With requests, returns the sum of weight products over every subset whose size is a
     * requested count. Without requests, returns the product of all weights, capped.
     */
    public static double computeProbability(List<Double> weights,
                                            List<Integer> requests) {

        double total = 0.0D;
        int size = weights.size();

        if (requests != null && !requests.isEmpty()) {
            // Sum the weight products of all subsets whose size is one of the requested counts.
            ProbabilityCalculator.sampleSize = size;
            // requests must be sorted ascending, because the first entry is taken as the minimum
            // and the last as the maximum.
            ProbabilityCalculator.weights = weights;
            ProbabilityCalculator.allowedCounts = requests;
            ProbabilityCalculator.minCount = allowedCounts.get(0);
            ProbabilityCalculator.maxCount = allowedCounts.get(allowedCounts.size() - 1);
            total = sumPaths(0, 0);
        } else {
            // Without requests, return the product of the weights, capped at 500000.
            total = 1.0D;
            // An empty weight list yields 1.0.
            for (final Double weight : weights) {
                total *= weight;
            }
            if (total >= 500000.0D) {
                total = 500000.0D;
            }
        }

        return total;
    }

    /**
     * Walks subsets as bit strings, where bit j set means weight j is chosen, so at most 31
     * weights fit in an int. For example, weights [2, 3, 4] with requests [2] give 2*3 + 2*4 + 3*4
     * = 26.
     */
    private static double sumPaths(int index, int bitString) {

        double sum = 0.0D;
        int setBits = 0;

        // Count set bits using bit shifting.
        for (int value = bitString; value != 0; value >>= 1) {
            // The set-bit count is recomputed from scratch on every call.
            setBits += value % 2;
        }

        // Only complete subsets contribute. Pruned branches add 0.
        if (index == sampleSize) {
            // A complete subset counts only if its size is allowed; its value is the product of
            // the chosen weights.
            if (allowedCounts.contains(setBits)) {
                sum = 1.0D;

                for (int j = 0; j < sampleSize; j++) {
                    if ((1 << j & bitString) != 0) {
                        sum *= weights.get(j);
                    }
                }
            }

        } else {

            // Remaining positions plus the bits already set.
            int count = sampleSize - index + setBits;

            // Take the current position while the largest allowed count is not reached.
            if (setBits < maxCount) {
                // (1 << index) sets the bit for the current position; index is always above every
                // bit already set.
                sum += sumPaths(index + 1, (1 << index) + bitString);
            }

            // Skip the current position unless too few positions remain for the smallest count.
            if (minCount <= count) {
                sum += sumPaths(index + 1, bitString);
            }
        }

        return sum;
    }
}

/*
 * Prices a betting coupon. calculate walks every subset of the rates, forces each banko rate into
 * every subset, and keeps each distinct selection whose count of non-banko rates is flagged in
 * systems. It sums the rate products of the kept selections and derives the totals from that sum.
 * calculateAllowedSystems builds the systems flag array from the rate, banko and mbs inputs, so
 * its result is what calculate expects as systems. Results come back in the plain
 * CalculationResult holder.
 */
package com.renbefen.bilyoner.utils;

import java.util.Hashtable;

public class BilyonerCalculator {
		
	public static class CalculationResult {
		public int numberOfColumns;
		public long maxWinAmount;
		public int couponCost;
		public long totalRate;
		
		@Override
		public String toString() {
			return "CalculationResult{" +
					"numberOfColumns=" + numberOfColumns +
					", maxWinAmount=" + maxWinAmount +
					", couponCost=" + couponCost +
					", totalRate=" + totalRate +
					'}';
		}
	}
	
	public static CalculationResult calculate(int[] rates, boolean[] bankos, int[] mbs, boolean[] systems, int multiplier) {
		int numberOfColumns = 0;
		long totalRate = 0;
		
		// Each bitmask is one subset of the rates, so n rates give 2^n iterations, and bit j of i
		// selects rate j.
		int limit = 1 << rates.length;
		
		Hashtable selectedColumns = new Hashtable();
		
		for (int i = 0; i < limit; i++) {
			int numberOfRatesSelected = 0;
			int numberOfBankosSelected = 0;
			
			boolean[] rateSelected = new boolean[rates.length];
			StringBuilder sb = new StringBuilder();
			
			for (int j = 0; j < rates.length; j++) {
				if ((1 << j & i) != 0) {
					rateSelected[j] = true;
					numberOfRatesSelected++;
					if(sb.length() > 0) {
						sb.append(',');
					}
					sb.append(j);
				} else if(bankos[j]) {
					rateSelected[j] = true;
					numberOfRatesSelected++;
					if(sb.length() > 0) {
						sb.append(',');
					}
					sb.append(j);
				}
				
				if(rateSelected[j] && bankos[j]) {
					numberOfBankosSelected++;
				} 
			}

			// The comma-joined index key skips selections already counted through another mask.
			if(selectedColumns.get(sb.toString()) == null) {
				// systems is indexed by the number of non-banko rates in the column; for example,
				// 3 selected rates with 1 banko checks systems[2].
				if(systems[numberOfRatesSelected - numberOfBankosSelected]) {
					long partialTotalRate = 1;
					boolean mbsok = true;
					int cnt = 0;
					for(int j = 0; j < rateSelected.length; j++) {
						if(rateSelected[j]) {
							partialTotalRate *= rates[j];
							// From the fourth selected rate on, each multiplication is followed by
							// a division by 100, which keeps the running product's scale from
							// growing per rate.
							if(cnt > 2) {
								partialTotalRate /= 100;
							}
							cnt++;
						}
					}
					
					// For any count, the product ends up scaled by 10000 when each rate is in
					// hundredths. For example, 150, 200 and 300 give 9000000 after the loop, and
					// /100 here gives 90000, which is 1.5×2×3=9 in ten-thousandths.
					if(cnt == 0) {
						partialTotalRate *= 10000;
					} else if(cnt == 1) {
						partialTotalRate *= 100;
					} else if(cnt > 2) { 
						partialTotalRate /= 100;
					}

					if(mbsok) {
						selectedColumns.put(sb.toString(), "");
						numberOfColumns++;
						totalRate += partialTotalRate;
					}
				}
			}
		}

		CalculationResult cr = new CalculationResult();
		cr.numberOfColumns = numberOfColumns;
		// Dropping two more decimal places leaves totalRate in hundredths under that scaling.
		cr.totalRate = totalRate / 100;
		cr.maxWinAmount = multiplier * cr.totalRate;
		// The winning amount is capped at 50,000,000 whatever the multiplier.
		if(cr.maxWinAmount > 50000000) {
			cr.maxWinAmount = 50000000;
		}
		cr.couponCost = cr.numberOfColumns * multiplier;
		
		return cr;
	}
	
	/**
	 * Flags the allowed numbers of non-banko rates per column, from max(min(biggest mbs, rate
	 * count), banko count) minus bankos up to rate count minus bankos. For example, 5 rates, 1
	 * banko and biggest mbs 3 give limit 3 and flag indices 2 to 4.
	 */
	public static boolean[] calculateAllowedSystems(int[] rates, boolean[] bankos, int[] mbs) {
		int biggestMbs = 0;
		for(int i = 0; i < mbs.length; i++) {
			if(mbs[i] > biggestMbs) {
				biggestMbs = mbs[i];
			}
		}
		
		int numberOfRates = rates.length;
		
		int numberOfBankos = 0;
		for(int i = 0; i < bankos.length; i++) {
			if(bankos[i]) {
				numberOfBankos++;
			}
		}
		
		boolean[] systems = new boolean[16];
		
		int limit = biggestMbs;
		if(numberOfRates < biggestMbs) {
			limit = numberOfRates;
		}
		
		if(numberOfBankos > limit) {
			limit = numberOfBankos;
		}
		
		for(int i = (limit - numberOfBankos); i <= (numberOfRates - numberOfBankos); i++){
			systems[i] = true;
		}
		return systems;
	}
}

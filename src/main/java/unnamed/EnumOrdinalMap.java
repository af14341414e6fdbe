/*
 * Lookup tables that map an enum ordinal to a small case number, used to switch on ListFilter and
 * HomeMenuItem values. Each array is sized to its enum's constant count and filled once in the
 * static initializer. Ordinals that get no assignment keep the value 0.
 */
package unnamed;

public final class EnumOrdinalMap {

	/**
	 * Indexed by ListFilter ordinal: ACTIVE gives 1, NEW gives 2, and every other constant gives
	 * 0.
	 */
	public static final int[] $SwitchMap$unnamed$EntryState;
	/**
	 * Indexed by HomeMenuItem ordinal and numbered 1 to 11 in the order below; for example, IDDAA
	 * gives 2 and TUYOVERDI gives 11.
	 */
	public static final int[] $SwitchMap$unnamed$MainMenuItem;
	

	static {
		$SwitchMap$unnamed$EntryState = new int[ListFilter.values().length];
		// Each assignment has its own try, so a NoSuchFieldError for one constant leaves only that
		// slot at 0 and the remaining slots are still filled.
		try {
			$SwitchMap$unnamed$EntryState[ListFilter.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e1) {
		}
		try {
			$SwitchMap$unnamed$EntryState[ListFilter.NEW.ordinal()] = 2;
		} catch (NoSuchFieldError e2) {
		}
		$SwitchMap$unnamed$MainMenuItem = new int[HomeMenuItem.values().length];
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.CANLI_BAHIS.ordinal()] = 1;
		} catch (NoSuchFieldError e3) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.IDDAA.ordinal()] = 2;
		} catch (NoSuchFieldError e4) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.KUPONLAR.ordinal()] = 3;
		} catch (NoSuchFieldError e5) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.CANLI_SONUCLAR.ordinal()] = 4;
		} catch (NoSuchFieldError e6) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.MILLI_PIYANGO.ordinal()] = 5;
		} catch (NoSuchFieldError e7) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.CANLI_YAYIN.ordinal()] = 6;
		} catch (NoSuchFieldError e8) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.SPOR_TOTO.ordinal()] = 7;
		} catch (NoSuchFieldError e9) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.KAMPANYALAR.ordinal()] = 8;
		} catch (NoSuchFieldError e10) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.HAZIR_KUPONLAR.ordinal()] = 9;
		} catch (NoSuchFieldError e11) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.TRIBUN.ordinal()] = 10;
		} catch (NoSuchFieldError e12) {
		}
		try {
			$SwitchMap$unnamed$MainMenuItem[HomeMenuItem.TUYOVERDI.ordinal()] = 11;
		} catch (NoSuchFieldError e13) {
		}
	}
}

/*
 * Builds three fixed tables when the class loads: pairMap and reverseMap associate a PairKey of
 * two small numbers with a PairValue of two numbers, and keySet holds two PairKeys. All entries
 * are added in static blocks through MapUtil.putPair, so the tables are filled before any access
 * to these fields.
 */
package rtf;

import util.KeySet;
import util.MapUtil;
import java.util.HashMap;

public abstract class RtfTables {
	/**
	 * Holds 48 entries, with no key listed twice. Keys containing 5 give (6,4), except (5,30).
	 * Most keys whose first number is 2, 6 or 7 give (3,5), or (5,2) when the second number is 30.
	 * Keys starting with 29 give (0,1), and (25,15), (25,16), (25,17) and (17,25) give (7,6).
	 */
	public static final HashMap pairMap;
	static {
		pairMap = new HashMap();
		MapUtil.putPair(pairMap, new PairKey(1, 30), new PairValue(0, 1));
		MapUtil.putPair(pairMap, new PairKey(2, 1), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(2, 5), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(2, 7), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(2, 15), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(2, 16), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(2, 17), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(2, 25), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(2, 30), new PairValue(5, 2));
		MapUtil.putPair(pairMap, new PairKey(6, 1), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 14), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 24), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 15), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 16), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 17), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 25), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(6, 30), new PairValue(5, 2));
		MapUtil.putPair(pairMap, new PairKey(7, 1), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 14), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 15), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 16), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 17), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 25), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(7, 30), new PairValue(5, 2));
		MapUtil.putPair(pairMap, new PairKey(17, 1), new PairValue(3, 5));
		MapUtil.putPair(pairMap, new PairKey(17, 25), new PairValue(7, 6));
		MapUtil.putPair(pairMap, new PairKey(25, 5), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(25, 15), new PairValue(7, 6));
		MapUtil.putPair(pairMap, new PairKey(25, 16), new PairValue(7, 6));
		MapUtil.putPair(pairMap, new PairKey(25, 17), new PairValue(7, 6));
		MapUtil.putPair(pairMap, new PairKey(29, 2), new PairValue(0, 1));
		MapUtil.putPair(pairMap, new PairKey(29, 6), new PairValue(0, 1));
		MapUtil.putPair(pairMap, new PairKey(29, 7), new PairValue(0, 1));
		MapUtil.putPair(pairMap, new PairKey(29, 30), new PairValue(0, 1));
		MapUtil.putPair(pairMap, new PairKey(1, 5), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 1), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 2), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 6), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 7), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 14), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 24), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 15), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 16), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 17), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(5, 25), new PairValue(6, 4));
		// (5,30) gives (5,3), while (6,30) gives (5,2); it is the one key containing 5 whose value
		// is not (6,4).
		MapUtil.putPair(pairMap, new PairKey(5, 30), new PairValue(5, 3));
		MapUtil.putPair(pairMap, new PairKey(14, 5), new PairValue(6, 4));
		MapUtil.putPair(pairMap, new PairKey(17, 5), new PairValue(6, 4));
	}
	/**
	 * Holds thirteen entries, each key also listed in pairMap but often with a different value:
	 * (17,25) gives (0,1) here and (7,6) there, and (2,1) gives (4,3) here and (3,5) there; (2,5)
	 * and (2,30) match in both.
	 */
	public static final HashMap reverseMap;
	static {
		reverseMap = new HashMap();
		MapUtil.putPair(reverseMap, new PairKey(17, 25), new PairValue(0, 1));
		MapUtil.putPair(reverseMap, new PairKey(25, 5), new PairValue(0, 1));
		MapUtil.putPair(reverseMap, new PairKey(25, 15), new PairValue(0, 1));
		MapUtil.putPair(reverseMap, new PairKey(25, 16), new PairValue(0, 1));
		MapUtil.putPair(reverseMap, new PairKey(25, 17), new PairValue(0, 1));
		MapUtil.putPair(reverseMap, new PairKey(2, 1), new PairValue(4, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 5), new PairValue(6, 4));
		MapUtil.putPair(reverseMap, new PairKey(2, 7), new PairValue(6, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 15), new PairValue(4, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 16), new PairValue(4, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 17), new PairValue(4, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 25), new PairValue(4, 3));
		MapUtil.putPair(reverseMap, new PairKey(2, 30), new PairValue(5, 2));
	}
	/**
	 * Holds the pair 17, 25 in both orders; in pairMap both orders map to (7,6).
	 */
	public static final KeySet keySet;
	static {
		keySet = new KeySet();
		keySet.add(new PairKey(25, 17));
		keySet.add(new PairKey(17, 25));
	}
}

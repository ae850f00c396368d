/*
 * Checks that every accessor of CurrencyUnit hands out the same list, that each id equals its
 * position, and that each symbol is one character.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Test;

public class CurrencyUnitTest {
    @Test
    public void oneSharedListWithIdsAtTheirPositionsAndOneCharSymbols() {
        List<CurrencyUnit> all = CurrencyUnit.getAll();
        assertSame(all, CurrencyUnit.getList());
        assertSame(all, CurrencyUnit.all());
        assertSame(all, CurrencyUnit.list());
        assertSame(all, CurrencyUnit.getCurrencyList());
        for (int i = 0; i < all.size(); i++) {
            // Because ids equal positions, a stored list position also identifies the currency.
            assertEquals(i, all.get(i).getId());
            assertEquals(1, all.get(i).getSymbol().length());
        }
    }
}

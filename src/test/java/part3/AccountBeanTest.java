/*
 * The AccountBean rules that both notification paths rest on.
 */
package part3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import part3.event.LargeBalanceEvent;
import part3.event.LargeBalanceListener;

/**
 * Checks three rules: large-balance listeners hear only balances strictly above 10000 and stop
 * once removed; a holder change reports the old and new names while a repeat sends nothing; and
 * the discounted balance is the balance times the rate.
 */
public class AccountBeanTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with a bean that has
     * no listeners.
     */
    private final AccountBean bean = new AccountBean();

    @Test
    public void onlyABalanceAboveTheLimitReachesARegisteredListener() {
        List<LargeBalanceEvent> heard = new ArrayList<>();
        LargeBalanceListener listener = heard::add;
        bean.addLargeBalanceListener(listener);
        // Exactly 10000 sends nothing, so the limit is exclusive.
        bean.setBalance(10000.0);
        assertEquals(0, heard.size());
        bean.setBalance(10000.01);
        assertEquals(1, heard.size());
        assertSame(bean, heard.get(0).getSource());
        assertEquals(10000.01, heard.get(0).getBalance(), 0.0);
        bean.removeLargeBalanceListener(listener);
        bean.setBalance(20000.0);
        assertEquals(1, heard.size());
    }

    @Test
    public void aHolderChangeSendsTheOldAndNewNamesOnce() {
        List<PropertyChangeEvent> heard = new ArrayList<>();
        bean.addPropertyChangeListener(heard::add);
        bean.setAccountHolder("Ann");
        bean.setAccountHolder("Bob");
        bean.setAccountHolder("Bob");
        // Three calls give two events because setting Bob again equals the current name; index 1
        // is the Ann to Bob change.
        assertEquals(2, heard.size());
        assertEquals("accountHolder", heard.get(1).getPropertyName());
        assertEquals("Ann", heard.get(1).getOldValue());
        assertEquals("Bob", heard.get(1).getNewValue());
    }

    @Test
    public void theDiscountedBalanceIsTheBalanceTimesTheRate() {
        bean.setBalance(8000.0);
        bean.setDiscountRate(0.25);
        // 8000 × 0.25 = 2000, exact in binary, so a delta of 0.0 holds.
        assertEquals(2000.0, bean.getDiscountedBalance(), 0.0);
    }
}

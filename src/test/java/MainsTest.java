/*
 * Runs each console program's main as the README starts it and checks the lines it prints.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs each part's main with System.out redirected into a buffer, splits what it printed into
 * lines and compares them with the expected text; parts 1 and 2 share the four benefit lines, and
 * parts 3 and 4 differ only in how often the large balance is printed.
 */
public class MainsTest {

    private static final String[] NONE = new String[0];

    private static String[] linesPrintedBy(Runnable main) {
        // Put back in the finally block, so a main that throws still leaves later tests printing
        // to the real console.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        // The \\R pattern matches any line break, and split drops trailing empty strings, so a
        // final newline adds no empty line to the counts.
        return buffer.toString().split("\\R");
    }

    private static void assertBenefitLines(String[] lines) {
        assertEquals("50000.0", lines[0]);
        // Matches the default Date.toString layout; the zone is matched with .+ because it follows
        // the machine's time zone.
        assertTrue(lines[1], lines[1].matches("\\w{3} \\w{3} \\d{2} \\d{2}:\\d{2}:\\d{2} .+ \\d{4}"));
        assertEquals("true", lines[2]);
        assertEquals("120.0", lines[3]);
    }

    @Test
    public void part1PrintsTheNestedBenefitAndTheOuterD1() {
        String[] lines = linesPrintedBy(() -> part1.LifePolicy.main(NONE));
        assertEquals(4, lines.length);
        assertBenefitLines(lines);
    }

    @Test
    public void part2PayoutRatioDividesThePolicyAmountByTheBenefit() {
        String[] lines = linesPrintedBy(() -> part2.LifePolicy.main(NONE));
        assertEquals(5, lines.length);
        assertBenefitLines(lines);
        assertEquals("2.0", lines[4]);
    }

    @Test
    public void part3OneListenerPrintsTheLargeBalanceOnce() {
        assertArrayEquals(new String[] {"New balance: 30000.0"},
                linesPrintedBy(() -> part3.test.TestLargeBalance.main(NONE)));
    }

    @Test
    public void part4TwoListenersPrintTheLargeBalanceTwice() {
        assertArrayEquals(new String[] {"New balance: 30000.0", "New balance: 30000.0"},
                linesPrintedBy(() -> part4.test.TestLargeBalance.main(NONE)));
    }
}

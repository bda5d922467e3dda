/*
 * Drives the To Do List window that the MyGUI constructor shows; run it under a display (xvfb-run).
 */
package reinforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * Builds the window, picks it out of the showing frames by its title, and locates the text field,
 * list and buttons by walking the component tree. It then checks that Add and Delete change the
 * list model or show a warning. Edits run on the event thread through invokeAndWait, while clicks
 * that warn run through invokeLater as the test thread polls for the dialog.
 */
public class MyGUITest {

    private JFrame frame;

    /**
     * Walks depth-first in component order, so get(0) is the first match met in the tree.
     */
    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            if (c instanceof Container) {
                found.addAll(find((Container) c, type));
            }
        }
        return found;
    }

    private AbstractButton button(String text) {
        for (AbstractButton b : find(frame, AbstractButton.class)) {
            if (b.getText().equals(text)) {
                return b;
            }
        }
        // Fails the test and names the missing button.
        throw new AssertionError("no button " + text);
    }

    /** Clicks the button on the event thread, waits for its warning and closes it. */
    private void assertWarns(AbstractButton button, String message) throws Exception {
        // invokeLater leaves the test thread free to poll while the click waits on its dialog.
        SwingUtilities.invokeLater(button::doClick);
        JDialog dialog = null;
        // Polls every 100 ms for up to 100 tries, about ten seconds, and stops once a showing
        // dialog is found.
        for (int tries = 0; dialog == null && tries < 100; tries++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof JDialog && w.isShowing()) {
                    dialog = (JDialog) w;
                }
            }
        }
        assertNotNull("no warning for " + button.getText(), dialog);
        assertEquals(message, find(dialog, JOptionPane.class).get(0).getMessage());
        SwingUtilities.invokeAndWait(dialog::dispose);
        // This empty task is queued after the dispose, so waiting for it lets earlier events, such
        // as the rest of the click, finish before the next check.
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    public void addAndDeleteEditTheListOrWarn() throws Exception {
        new MyGUI();
        for (Frame f : Frame.getFrames()) {
            if (f.isShowing() && f.getTitle().equals("To Do List")) {
                frame = (JFrame) f;
            }
        }
        assertNotNull(frame);
        JTextField entry = find(frame, JTextField.class).get(0);
        JList<?> list = find(frame, JList.class).get(0);
        ListModel<?> items = list.getModel();
        AbstractButton add = button("Add");
        AbstractButton delete = button("Delete");

        // Milk and bread are added, then row 0, milk, is selected and deleted, so bread alone
        // should remain.
        SwingUtilities.invokeAndWait(() -> {
            entry.setText("milk");
            add.doClick();
            entry.setText("bread");
            add.doClick();
            list.setSelectedIndex(0);
            delete.doClick();
        });
        assertEquals(1, items.getSize());
        assertEquals("bread", items.getElementAt(0));

        // An empty field makes Add warn, and with no row selected after the deletion Delete warns
        // too; neither warning changes the list.
        SwingUtilities.invokeAndWait(() -> entry.setText(""));
        assertWarns(add, "Please enter a todo list item");
        assertWarns(delete, "Please select an item to delete");
        assertEquals(1, items.getSize());
        assertEquals("bread", items.getElementAt(0));
    }

    @After
    public void disposeFrame() throws Exception {
        // The frame stays null when no window was found.
        if (frame != null) {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }
}

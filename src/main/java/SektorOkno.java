/*
 * Builds the borderless, maximized frame whose panel Sektor fills, and wraps that panel in a
 * scroll pane that shows a vertical bar only when the rows need it.
 */
import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class SektorOkno extends JFrame {

    private final JPanel panel = new JPanel();

    public SektorOkno() {
        this.setUndecorated(true);
        this.setResizable(true);
        this.setExtendedState(this.getExtendedState() | JFrame.MAXIMIZED_BOTH);
        this.add(panel);
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        // Creating the scroll pane moves the panel into its viewport, so the frame shows the
        // scroll pane, which is added last to its centre.
        JScrollPane vertical = new JScrollPane(panel);
        vertical.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        vertical.setVisible(true);
        this.add(vertical);
    }

    public JPanel getPanel() {
        return panel;
    }

}

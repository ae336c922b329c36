/*
 * Provides a centred text field with no border, using Zak's font and colours; calling vybarvi
 * again reapplies Zak's current colours.
 */
import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class Texty extends JTextField {

    public Texty(String text, int delka) {
        setText(text);
        setColumns(delka);
        setFont(Zak.getFont1());
        setHorizontalAlignment(JTextField.CENTER);
        vybarvi();
    }

    public void vybarvi() {
        setForeground(Zak.getBarva1());
        setBackground(Zak.getPozadi());
        setBorder(BorderFactory.createEmptyBorder());
    }
}

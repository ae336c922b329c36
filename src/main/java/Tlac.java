/*
 * Provides a button with centred text, Zak's font and colours, and a raised bevel border; calling
 * vybarvi again reapplies Zak's current values.
 */
import javax.swing.BorderFactory;
import javax.swing.JButton;

public class Tlac extends JButton {
    
    public Tlac(String napis){
        setText(napis);
        setFont(Zak.getFont1());
        setHorizontalAlignment(CENTER);
        setVerticalAlignment(CENTER);
        vybarvi();
    }
    
    public void vybarvi(){
        setForeground(Zak.getBarva1());
        setBackground(Zak.getBarva3());
        setBorder(BorderFactory.createRaisedBevelBorder());
    }
    
}

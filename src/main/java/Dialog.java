/*
 * A single undecorated, modal, always-on-top 800x600 window, centred on screen, that shows one
 * question at a time. Each zobrazit overload clears the bordered inner panel, puts the given
 * question panel in the centre and the shared DolniPanel below it, and refreshes the bottom panel
 * through zobraz(). It then reapplies the colours from Zak. getX and getY return the centred
 * position worked out once in the constructor, not the live location.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Dialog extends JDialog {
    JPanel panel = new JPanel();
    DolniPanel dolni = new DolniPanel();
    int x;
    int y;
//obecný dialog pro otázky
    
    Dialog() {
        this.setVisible(false);
        this.setUndecorated(true);
        this.setTitle("Otázka");
        this.setSize(800, 600);
        this.setAlwaysOnTop(true);
        this.setModal(true);

        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        int w = this.getSize().width;
        int h = this.getSize().height;
        // The centre uses the size set above, so setSize must come first. For example, a 1920x1080
        // screen gives x = (1920-800)/2 = 560 and y = (1080-600)/2 = 240.
        x = (dim.width - w) / 2;
        y = (dim.height - h) / 2;
        this.setLocation(x, y);

        panel.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
        this.add(panel);
        panel.setLayout(new BorderLayout(5, 5));
    }
    
    public void zobrazit(PanelA stredA) {
        // removeAll also drops dolni, which is why it is added again on every call.
        panel.removeAll();
        panel.add(stredA, BorderLayout.CENTER);
        panel.add(dolni, BorderLayout.SOUTH);
        dolni.zobraz();
        // Hiding and then showing the panel makes it lay out and repaint the newly added children.
        panel.setVisible(false);
        panel.setVisible(true);
        // The answer field is static on PanelA, so focus goes to that shared field and typing can
        // start at once.
        PanelA.odpovedT.requestFocus();
        
        // Colours are reapplied on every show, so colour changes in Zak made after construction
        // take effect.
        this.panel.setBackground(Zak.getPozadi());
        stredA.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
    };

    public void zobrazit(PanelB stredB) {
        panel.removeAll();
        panel.add(stredB, BorderLayout.CENTER);
        panel.add(dolni, BorderLayout.SOUTH);
        dolni.zobraz();
        panel.setVisible(false);
        panel.setVisible(true);
        PanelB.odpovedT.requestFocus();

        stredB.setBackground(Zak.getPozadi());
        this.panel.setBackground(Zak.getPozadi());
        panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
    };
    
    /**
     * Unlike the A and B versions, this one requests focus for no field.
     */
    public void zobrazit(PanelC stredC) {
        panel.removeAll();
        panel.add(stredC, BorderLayout.CENTER);
        panel.add(dolni, BorderLayout.SOUTH);
        dolni.zobraz();
        panel.setVisible(false);
        panel.setVisible(true);

            stredC.setBackground(Zak.getPozadi());
            this.panel.setBackground(Zak.getPozadi());
            panel.setBorder(BorderFactory.createLineBorder(Zak.getRamecek(), 8));
    };

    public DolniPanel getDolni() {
        return dolni;
    }
    
    public void setModalni(boolean modalni){
        this.setModal(modalni);
    }

    /**
     * Returns the x stored at construction, so moving the dialog does not change what this
     * reports.
     */
    @Override
    public int getX() {
        return x;
    }

    @Override
    public int getY() {
        return y;
    }
}

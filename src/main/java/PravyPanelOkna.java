/*
 * Builds the right-hand panel: a column of five buttons above fifteen check boxes, one per
 * question set found in the chosen directory. The check boxes and buttons are static, so the
 * listeners and the static helpers all read the same selection. The user picks a directory and a
 * subdirectory, nacti fills the boxes, and the buttons start the questions or open the single
 * question editor. While the editor is open, the question dialog becomes a non-modal preview, and
 * closing the editor makes it modal again.
 */
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Obsahuje okna výběru jednotlivých sad s otázkami a tlačítka výběru otázek.
 **/
public class PravyPanelOkna extends JPanel {


    String fs = System.getProperty("file.separator");

    static Tlac  vyberBT, vseBT, nicBT, nastavSaduBT, vytvorBT;
    public  static JCheckBox[] otazkyCH = new JCheckBox[16];
    static VytvorOtazky editor; // jediné okno editoru otázek za běh programu

    public PravyPanelOkna() {
      // nastaveni creates the buttons, so it has to run before any listener is attached to them.
      nastaveni();

      nastavSaduBT.addActionListener((ActionEvent e) -> {
        vyberSaduOtazek();
      });

      nicBT.addActionListener((ActionEvent e) -> {
        for (int i = 0; i < 15; i++) otazkyCH[i].setSelected(false);
      });

     vseBT.addActionListener((ActionEvent e) -> {
       for (int i = 0; i < 15; i++) {
         // Only visible, enabled boxes get checked, so finished sets, which nacti disables, end up
         // unchecked.
         if (otazkyCH[i].isVisible() && otazkyCH[i].isEnabled())
           otazkyCH[i].setSelected(true);
         else
           otazkyCH[i].setSelected(false);
       }
     });

     vyberBT.addActionListener((ActionEvent e) -> {
       if (prvniOznacena() >= 0) {
         Otazka.start();
       } else {
         W.chyba("Musíš nejprve označit alespoň jednu sadu otázek."); 
       }
     });

     vytvorBT.addActionListener((ActionEvent e) -> {
       int prvni = prvniOznacena();
       if (prvni < 0) {
         W.chyba("Musíš nejprve označit alespoň jednu sadu otázek.");
         return;
       }
       // The set is loaded before the yes/no question is asked. When the answer is no, the editor
       // gets the file of the first checked set; for example, with boxes 2 and 5 checked it gets
       // set 2.
       Otazka.nactiSadu();
       boolean nova = JOptionPane.showConfirmDialog(this, "Vytvořit novou sadu otázek?", "Vytvoř otázky",
           JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
       if (!nova) VytvorOtazky.setSouborOtazek(Zak.getSouborSady(prvni));
       Otazka.getDialog().setModalni(false);
       // The preview stays visible but can't take focus, so typing goes to the editor.
       Otazka.getDialog().setFocusableWindowState(false); // náhled nebere editoru klávesnici
       // The editor and its close listener are created only once, so repeated clicks reuse it and
       // don't add more listeners.
       if (editor == null) {
         editor = new VytvorOtazky();
         editor.addWindowListener(new WindowAdapter() {
           @Override
           public void windowClosing(WindowEvent z) { // po zavření editoru je dialog otázek zase žákův
             Otazka.zavri();
             Otazka.getDialog().setModalni(true);
             Otazka.getDialog().setFocusableWindowState(true);
             Otazka.getDialog().setLocation(Otazka.getDialog().getX(), Otazka.getDialog().getY());
           }
         });
       }
       editor.start(nova);
       // Moves the preview to the left screen edge and keeps its height position.
       Otazka.getDialog().setLocation(0, Otazka.getDialog().getY());
       Otazka.getDialog().setVisible(true);
       editor.toFront();
     });
    }

  /**
   * Je otevřené okno editoru otázek? Dialog otázek je pak jeho náhledem.
   */
  static boolean editorOtevreny() {
     return editor != null && editor.isVisible();
  }

  /**
   * Vrátí index první označené sady otázek, nebo -1.
   */
  static int prvniOznacena() {
     // Returns the lowest checked index, so a result of zero or more means at least one set is
     // selected.
     for (int i = 0; i < 15; i++)
       if (otazkyCH[i].isSelected()) return i;
     return -1;
  }


  /**
   * Zkontroluje složku otázek a vypíše existující seznamy otázek jako volby.
   */
  public void nacti() {
     // The full path is the root joined to the chosen relative path with the platform separator.
     String c = W.getRootOtazky() + fs + W.getCestaOtazky();
     String otazky[] = W.vypisAdresare(c);
     // This runs before the loop that reads the done and total counts through Zak.
     W.nactiPoctyOtazek(otazky);
     for (int i = 0; i < 15; i++) {
        otazkyCH[i].setSelected(false);
        if (i < otazky.length) {
           Zak.setSouborSady(i,otazky[i]);
           otazkyCH[i].setText(Zak.getSouborSady(i)+" ("+Zak.getVypocitanych(i)+"/"+Zak.getPocetOtazek(i)+")");
           // A box is disabled once done reaches total. For example, 10/10 disables it, and an
           // empty set at 0/0 is disabled too.
           if (Zak.getVypocitanych(i) >= Zak.getPocetOtazek(i)) {
             otazkyCH[i].setEnabled(false);
           } else {
             otazkyCH[i].setEnabled(true);
           }
           otazkyCH[i].setVisible(true);
        } else {
         // Boxes beyond the number of listed entries are hidden rather than removed.
         otazkyCH[i].setVisible(false);
       }
     }
   }  


  /**
   * Nastavuje základní vzhled
   */
   private void nastaveni() {
     // Twenty-one rows hold the five buttons and fifteen boxes, which leaves one row free.
     setLayout(new GridLayout(21,1,20,5));
     setBackground(Color.black);      
     
     vyberBT = new Tlac("OK");
     vseBT = new Tlac("Označ vše");
     nicBT = new Tlac("Zruš označení");
     nastavSaduBT = new Tlac("Vyber adresář otázek");
     vytvorBT = new Tlac("Vytvoř otázky");

     this.add(nastavSaduBT);
     this.add(vseBT);
     this.add(nicBT);
     this.add(vyberBT);
     this.add(vytvorBT);

     for (int i = 0; i < 15; i++) {
       otazkyCH[i] = new JCheckBox("");
       otazkyCH[i].setFont(Zak.getFont3() );
       otazkyCH[i].setBackground(Color.black);
       otazkyCH[i].setForeground(Zak.getBarva2());
       otazkyCH[i].setVisible(false);
       otazkyCH[i].setSelected(false);
       add(otazkyCH[i]);
     }
   }


  /**
   * Nechá uživatele vybrat adresář a podadresář otázek a znovu je načte.
   */
   private void vyberSaduOtazek() {
     String cesta = W.getRootOtazky();  
     String[] hodnoty = W.vypisAdresare(cesta);
     // When the list is empty there is no default, and cancelling returns null.
     Object trida = JOptionPane.showInputDialog(this, "Vyber adresář otázek", "Adresář :", JOptionPane.QUESTION_MESSAGE, null, hodnoty, hodnoty.length > 0 ? hodnoty[0] : null);
     if (trida == null) return; // zrušeno, nebo není z čeho vybrat
     // Keeps the previous path so cancelling the second dialog can restore it.
     String puvodni = W.getCestaOtazky();
     W.setCestaOtazky(trida.toString());

     cesta = W.getRootOtazky() + fs + W.getCestaOtazky();
     W.zajistiAdresar();
     String[] h2 = W.vypisAdresare(cesta);
     Object ota = JOptionPane.showInputDialog(this, "Vyber podadresář otázek", "Podadresář", JOptionPane.QUESTION_MESSAGE, null, h2, h2.length > 0 ? h2[0] : null);
     if (ota == null) { W.setCestaOtazky(puvodni); return; } // zůstanou dosavadní otázky
     // The path becomes directory plus separator plus subdirectory.
     W.setCestaOtazky( W.getCestaOtazky() + fs + ota);

     // The counts are reloaded before nacti rebuilds the labels.
     W.nactiPoctyPrikladu();
     nacti();
   }


  /**
   * Přebarvuje volby sad a tlačítka.
   */
  public static void vybarvi() {
     for (int i = 0; i < 15; i++) otazkyCH[i].setForeground(Zak.getBarva2());
     vyberBT.vybarvi();
     vseBT.vybarvi();
     nicBT.vybarvi();
     nastavSaduBT.vybarvi();
     vytvorBT.vybarvi();
   }
}

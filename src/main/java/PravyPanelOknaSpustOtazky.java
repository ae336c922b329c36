import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Spustí otázky, pokud je vybrána alespoň jedna sada.
 **/
class PravyPanelOknaSpustOtazky implements ActionListener {

  final PravyPanelOkna okna;

  /**
   * Konstruktor.
   * @param okna  Odkaz na hlavní objekt.
   */
  PravyPanelOknaSpustOtazky(PravyPanelOkna okna) { this.okna = okna; }

  /**
   * Pokyn při stisku tlačítka.
   * @param e  Událost
   */
  @Override
  public void actionPerformed(ActionEvent e) {
    boolean sp = false;
    // One selected box is enough; later boxes cannot change the result.
    for (int i = 0; i < 15; i++)
      if (PravyPanelOkna.otazkyCH[i].isSelected()) sp = true;
    // With nothing selected, questions are not started and an error message is shown instead.
    if (sp) {  
      Otazka.start();
    } else {
     W.chyba("Musíš nejprve vybrat alespoň jednu sadu otázek."); 
    }
  }
}

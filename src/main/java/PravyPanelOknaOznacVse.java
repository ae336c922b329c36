import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Označí všechny viditelné sady otázek.
 **/
class PravyPanelOknaOznacVse implements ActionListener {

  final PravyPanelOkna okna;

  /**
   * Konstruktor.
   * @param okna  Odkaz na hlavní objekt.
   */
  PravyPanelOknaOznacVse(PravyPanelOkna okna) { this.okna = okna; }

  /**
   * Pokyn při stisku tlačítka.
   * @param e  Událost
   */
  @Override
  public void actionPerformed(ActionEvent e){
    for (int i = 0; i < 15; i++) {
      // Visible sets get selected and hidden ones cleared, so no selection stays on a set that is
      // not shown. Needs at least 15 boxes.
      if (PravyPanelOkna.otazkyCH[i].isVisible()) {
        PravyPanelOkna.otazkyCH[i].setSelected(true);
      } else {
        PravyPanelOkna.otazkyCH[i].setSelected(false);
      }
    }
  }
}

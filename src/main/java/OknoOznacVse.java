/*
 * Selects each of the first 15 question checkboxes in PravyPanelOkna that is visible and clears
 * each hidden one.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoOznacVse implements ActionListener {

	final Okno okno;

	OknoOznacVse(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Requires otazkyCH to hold at least 15 entries.
		for (int i = 0; i < 15; i++) {
			if (PravyPanelOkna.otazkyCH[i].isVisible()) {
				PravyPanelOkna.otazkyCH[i].setSelected(true);
			} else {
				PravyPanelOkna.otazkyCH[i].setSelected(false);
			}
		}
	}
}

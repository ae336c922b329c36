/*
 * Clears the selection of the first 15 question checkboxes in PravyPanelOkna, visible or not.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OknoZrusOznaceni implements ActionListener {

	final Okno okno;

	OknoZrusOznaceni(Okno okno) {
		this.okno = okno;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (int i = 0; i < 15; i++) {
			PravyPanelOkna.otazkyCH[i].setSelected(false);
		}
	}
}

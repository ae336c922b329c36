/*
 * Mouse listener that hides the given dialog on any click, without disposing of it.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Po kliknutí schová dialog
 */
class DialogSchovej extends MouseAdapter {
    final Dialog dialog;

    DialogSchovej(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        dialog.setVisible(false);
    }
}

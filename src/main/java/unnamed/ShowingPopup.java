package unnamed;

/** One open level of a CascadingMenuPopup: its popup window, the menu it shows and the side it opened on. */
public final class ShowingPopup {
    public final MenuViewHost popup;
    public final MenuBuilder menu;
    public final int position;

    public ShowingPopup(MenuViewHost popup, MenuBuilder menu, int position) {
        this.popup = popup;
        this.menu = menu;
        this.position = position;
    }
}

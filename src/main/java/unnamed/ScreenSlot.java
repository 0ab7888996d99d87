/*
 * Names five screen regions as enum constants, from TopBar to BottomBar.
 */
package unnamed;

public enum ScreenSlot {
   TopBar,
   MainContent,
   Snackbar,
   Fab,
   BottomBar;
}

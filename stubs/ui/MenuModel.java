// Stand-in for AppCompat's MenuBuilder: the menu that callbacks are told about.
package ui;

public class MenuModel {
}

/*
 * Declares a getter and setter pair for an integer click area.
 */
package ui.listeners;

public interface ClickAreaHolder {

    int getClickArea();

    void setClickArea(int clickArea);
}

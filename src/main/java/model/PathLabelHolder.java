/*
 * Mutable pair of a path and a label, with public fields and matching accessors.
 */
package model;

public class PathLabelHolder {
  public String label;
  public String path;

  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public String getLabel() {
    return this.label;
  }
}

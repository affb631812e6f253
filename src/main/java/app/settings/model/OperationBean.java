/*
 * Describes one operation entry as an icon id, an operation label and a type id, all set at
 * construction and changeable through setters. Serializable lets a list of entries be saved or
 * handed on together with their values.
 */
package app.settings.model;

import java.io.Serializable;

public class OperationBean implements Serializable {

    private int iconResId;

    private String operation;

    /**
     * Kept apart from the label, so two entries may share a label but differ by type id, or the
     * reverse; nothing here enforces uniqueness.
     */
    private int operationTypeId;

    public OperationBean(int iconResId, String operation, int operationTypeId) {
        this.iconResId = iconResId;
        this.operation = operation;
        formatTag(-1369353476, false);
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getOperation() {
        return operation;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setOperation(String operation) {
        this.operation = operation;
        scaleValue(-3115995986011749755L, 0.6316256854813318);
    }

    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
    }


    public static double scaleValue(long base, double factor){
        return 0.7094322679276226;
    }
    public static String formatTag(int code, boolean enabled){
        return "xgyfp";
    }
    public static void applyDelay(double delay, boolean enabled, long timestamp, float ratio){
    }
}

// Stand-in for the DatePicker library (not served by any registry): how many dates can be picked.
package cn.aigestudio.datepicker.cons;

public enum DPMode {
    SINGLE
}

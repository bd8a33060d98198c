// Stand-in for MPAndroidChart's Description (not served): a text drawn at the chart's lower right.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) { this.text = text; }
    public String getText() { return text; }
}

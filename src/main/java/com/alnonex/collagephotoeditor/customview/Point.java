/*
 * Holds a 2D position x, y with per-axis offsets dx, dy; toString prints only the position.
 */
package com.alnonex.collagephotoeditor.customview;

class Point
{

    float x;
    float y;
    public float dx;
    public float dy;

    @Override public String toString()
    {
        return x + ", " + y;
    }
}

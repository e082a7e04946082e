package com.alnonex.collagephotoeditor.sticker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alnonex.collagephotoeditor.R;

/**
 * Words over the photo in a typeface, a text colour, a stroke outline and a shadow (the last two
 * are invisible until their colour is set). Asks for its words when created and on a tap while
 * selected; moves, scales, rotates and deletes as StickerView says.
 */
public class TextArtView extends StickerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Room around the words; also the stroke width and the shadow's offset. */
    private final float pad;
    private String text = "";
    private int textColor = Color.BLACK, strokeColor = Color.TRANSPARENT, shadowColor = Color.TRANSPARENT;

    public TextArtView(Context context, ViewGroup parent) {
        super(context, parent);
        paint.setTextSize(40 * getResources().getDisplayMetrics().density);
        pad = paint.getTextSize() / 6;
        paint.setStrokeWidth(pad);
        paint.setStrokeJoin(Paint.Join.ROUND);
        askText();
    }

    public void setFont(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setStorkeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        invalidate();
    }

    /** The words, "" until given. */
    public String getText() {
        return text;
    }

    private void askText() {
        final EditText input = new EditText(getContext());
        input.setText(text);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.enter_text)
                .setView(input)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        text = input.getText().toString();
                        invalidate();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    void onTapSelected() {
        askText();
    }

    @Override
    float contentWidth() {
        return paint.measureText(text) + 3 * pad;
    }

    @Override
    float contentHeight() {
        return paint.descent() - paint.ascent() + 3 * pad;
    }

    @Override
    void drawContent(Canvas canvas) {
        float x = pad, y = pad - paint.ascent();
        // Shadow first, offset so that it shows beyond the outline; then outline, then the words.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(shadowColor);
        canvas.drawText(text, x + pad, y + pad, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
    }
}

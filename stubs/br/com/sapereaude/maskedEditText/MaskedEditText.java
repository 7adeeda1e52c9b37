// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry serves: an EditText that lays what
// is typed into its mask. Attributes (attrs_stubs.xml): app:mask, the pattern, e.g. "+7 (###) ###-##-##";
// app:mask_char, the placeholder in it (default '#'; the library's name "char" is a Java keyword, which Debian's aapt
// refuses); app:allowed_chars / app:denied_chars, what may be typed; app:keep_hint, which keeps the rest of the hint
// shown after the text. The text shows the mask up to the last character typed; getRawText() gives just those.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.minolix.app.prod.R;

public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private final String mask;
    private final char charRepresentation;
    private final boolean keepHint;
    private final String allowedChars;
    private final String deniedChars;
    private final StringBuilder rawText = new StringBuilder();
    private boolean formatting;
    private int editStart;
    private int editRemoved;
    private CharSequence editInserted = "";

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        String maskAttr = a.getString(R.styleable.MaskedEditText_mask);
        String charAttr = a.getString(R.styleable.MaskedEditText_mask_char);
        keepHint = a.getBoolean(R.styleable.MaskedEditText_keep_hint, false);
        allowedChars = a.getString(R.styleable.MaskedEditText_allowed_chars);
        deniedChars = a.getString(R.styleable.MaskedEditText_denied_chars);
        a.recycle();
        mask = maskAttr == null ? "" : maskAttr;
        charRepresentation = charAttr == null || charAttr.isEmpty() ? '#' : charAttr.charAt(0);
        addTextChangedListener(this);
    }

    /** The characters typed, without the mask's own. */
    public String getRawText() {
        return rawText.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!formatting) {
            editStart = start;
            editRemoved = before;
            editInserted = s.subSequence(start, start + count).toString();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        // The edit, made on the masked text, is applied to the raw characters.
        int rawStart = Math.min(placeholdersBefore(editStart), rawText.length());
        int rawEnd = Math.min(placeholdersBefore(editStart + editRemoved), rawText.length());
        if (editRemoved > 0 && rawEnd == rawStart && rawStart > 0 && editInserted.length() == 0) {
            // Only mask characters were deleted: the typed character before them goes instead.
            rawStart--;
        }
        rawText.delete(rawStart, Math.max(rawStart, rawEnd));
        int cursor = rawStart;
        for (int i = 0; i < editInserted.length() && rawText.length() < placeholdersBefore(mask.length()); i++) {
            char c = editInserted.charAt(i);
            if ((allowedChars == null || allowedChars.indexOf(c) >= 0) && (deniedChars == null || deniedChars.indexOf(c) < 0)) {
                rawText.insert(cursor++, c);
            }
        }
        String masked = format();
        formatting = true;
        s.replace(0, s.length(), masked);
        formatting = false;
        setSelection(Math.min(positionAfter(cursor), s.length()));
    }

    /** The mask filled with the raw characters, cut after the last of them. */
    private String format() {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < rawText.length(); i++) {
            out.append(mask.charAt(i) == charRepresentation ? rawText.charAt(next++) : mask.charAt(i));
        }
        return out.toString();
    }

    private int placeholdersBefore(int position) {
        int count = 0;
        for (int i = 0; i < Math.min(position, mask.length()); i++) {
            if (mask.charAt(i) == charRepresentation) {
                count++;
            }
        }
        return count;
    }

    /** The position in the masked text where the next character goes once the given number of them are typed. */
    private int positionAfter(int rawCount) {
        int count = 0;
        for (int i = 0; i < mask.length(); i++) {
            if (mask.charAt(i) == charRepresentation && count++ == rawCount) {
                return i;
            }
        }
        return mask.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence hint = getHint();
        if (keepHint && hint != null && length() > 0 && length() < hint.length() && getLayout() != null) {
            Paint paint = new Paint(getPaint());
            paint.setColor(getCurrentHintTextColor());
            float x = getCompoundPaddingLeft() + getLayout().getLineWidth(0);
            canvas.drawText(hint, length(), hint.length(), x, getBaseline(), paint);
        }
    }
}

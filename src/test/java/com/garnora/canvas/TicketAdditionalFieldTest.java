/*
 * Checks that TicketAdditionalField.setup fills its inflated row's label and value and makes a
 * hidden field visible. With its third argument true, setup keeps the value to one line, ending in
 * an ellipsis. A measure and layout pass at 480 pixels wide then confirms that the label sits
 * above the value.
 */
package com.garnora.canvas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.garnora.canvas.databinding.TicketAdditionalFieldBinding;
import com.garnora.canvas.presentation.views.ticket.TicketAdditionalField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TicketAdditionalFieldTest {

    /** A ticket's extra field shows its label above its value, cut to one line when asked. */
    @Test
    public void setupShowsTheLabelledValueOnOneLine() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.alriza.core.R.style.AppTheme);
        TicketAdditionalField field = new TicketAdditionalField(context);
        // Starts hidden, so the visibility check below proves that setup shows the field.
        field.setVisibility(View.GONE);

        field.setup("Gate", "North stand, entrance 12", true);

        // The row is the field's first child, read back through its generated binding.
        TicketAdditionalFieldBinding row = TicketAdditionalFieldBinding.bind(field.getChildAt(0));
        assertEquals(View.VISIBLE, field.getVisibility());
        assertEquals("Gate", row.extraFieldLabel.getText().toString());
        assertEquals("North stand, entrance 12", row.extraField.getText().toString());
        assertEquals(TextUtils.TruncateAt.END, row.extraField.getEllipsize());
        assertEquals(1, row.extraField.getMaxLines());
        // the label stands above its value
        field.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        // Tops are only set by layout, and layout needs the measured height first; before it both
        // tops are zero and the strict comparison below would fail.
        field.layout(0, 0, 480, field.getMeasuredHeight());
        assertTrue(row.extraFieldLabel.getTop() < row.extraField.getTop());
    }
}

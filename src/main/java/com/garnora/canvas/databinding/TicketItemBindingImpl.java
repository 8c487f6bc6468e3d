/*
 * Serves as the concrete binding for ticket_item that the abstract parent's factories return. It
 * declares no variables and observes no fields, so it only locates views and runs the dirty-flag
 * cycle of ViewDataBinding. A static table gives 47 view ids the slots 1 to 47 of a 48-element
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The private
 * constructor casts each slot and passes it in the parent's parameter order. After construction,
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings then only
 * clears the flags.
 */
package com.garnora.canvas.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnora.canvas.R;

public class TicketItemBindingImpl extends TicketItemBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot that mapBindings fills; the slot numbers must match the
     * indices read in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered from 1 because slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.ticketSecurityAnimation, 1);
        sViewsWithIds.put(R.id.eventDate, 2);
        sViewsWithIds.put(R.id.eventTime, 3);
        sViewsWithIds.put(R.id.priceType, 4);
        sViewsWithIds.put(R.id.qrCodeLayout, 5);
        sViewsWithIds.put(R.id.ticketQrCodes, 6);
        sViewsWithIds.put(R.id.ticketQrOne, 7);
        sViewsWithIds.put(R.id.ticketQrTwo, 8);
        sViewsWithIds.put(R.id.ticketQrThree, 9);
        sViewsWithIds.put(R.id.restrictedPrintMessageLayout, 10);
        sViewsWithIds.put(R.id.restrictedPrintMessage, 11);
        sViewsWithIds.put(R.id.venueName, 12);
        sViewsWithIds.put(R.id.eventName, 13);
        sViewsWithIds.put(R.id.mapIcon, 14);
        sViewsWithIds.put(R.id.mapTitle, 15);
        sViewsWithIds.put(R.id.venueRoomLabel, 16);
        sViewsWithIds.put(R.id.venueRoom, 17);
        sViewsWithIds.put(R.id.standTicketSectorNameLabel, 18);
        sViewsWithIds.put(R.id.standTicketSectorName, 19);
        sViewsWithIds.put(R.id.ticketPlace, 20);
        sViewsWithIds.put(R.id.blockContainer, 21);
        sViewsWithIds.put(R.id.blockText, 22);
        sViewsWithIds.put(R.id.blockNumber, 23);
        sViewsWithIds.put(R.id.rowContainer, 24);
        sViewsWithIds.put(R.id.rowText, 25);
        sViewsWithIds.put(R.id.rowNumber, 26);
        sViewsWithIds.put(R.id.seatContainer, 27);
        sViewsWithIds.put(R.id.seatText, 28);
        sViewsWithIds.put(R.id.seatNumber, 29);
        sViewsWithIds.put(R.id.entranceContainer, 30);
        sViewsWithIds.put(R.id.entranceText, 31);
        sViewsWithIds.put(R.id.entranceNumber, 32);
        sViewsWithIds.put(R.id.extraField1, 33);
        sViewsWithIds.put(R.id.extraField2, 34);
        sViewsWithIds.put(R.id.horizontalExtraFieldsLayout, 35);
        sViewsWithIds.put(R.id.extraField3, 36);
        sViewsWithIds.put(R.id.extraField4, 37);
        sViewsWithIds.put(R.id.customerLabel, 38);
        sViewsWithIds.put(R.id.customer, 39);
        sViewsWithIds.put(R.id.acnLabel, 40);
        sViewsWithIds.put(R.id.acn, 41);
        sViewsWithIds.put(R.id.clientRefLabel, 42);
        sViewsWithIds.put(R.id.clientRef, 43);
        sViewsWithIds.put(R.id.termsAndConditionsLabel, 44);
        sViewsWithIds.put(R.id.termsAndConditions, 45);
        sViewsWithIds.put(R.id.moreInformation, 46);
        // The last slot, 47, is why mapBindings below is given an array size of 48: 47 ids plus
        // the root.
        sViewsWithIds.put(R.id.google_pass_button, 47);
    }

    /**
     * mapBindings walks root's hierarchy and places each view at the slot sViewsWithIds gives for
     * its id, then hands the filled array to the private constructor.
     */
    public TicketItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Every index must match both the sViewsWithIds table and the parent's argument order. For
     * example, the first argument, acn, reads slot 41. extraField3 reads slot 36 rather than 35
     * because slot 35 holds horizontalExtraFieldsLayout.
     */
    private TicketItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed, which agrees with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.garnora.canvas.presentation.views.ticket.TicketAdditionalField) bindings[33]
            , (com.garnora.canvas.presentation.views.ticket.TicketAdditionalField) bindings[34]
            , (com.garnora.canvas.presentation.views.ticket.TicketAdditionalField) bindings[36]
            , (com.garnora.canvas.presentation.views.ticket.TicketAdditionalField) bindings[37]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (com.rendarex.common.view.ParameterizableCardView) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that mapBindings used to identify the root view, now that the lookup is
        // finished.
        this.ticketContainer.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Leaves the binding dirty, so a first executeBindings pass is scheduled even though it
        // has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "everything dirty" because this binding tracks no
                // individual variables or fields.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it. The
            // method reports true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while storing nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, but this initializer runs right after the parent constructor returns, so
     * the constructor's invalidateAll soon replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

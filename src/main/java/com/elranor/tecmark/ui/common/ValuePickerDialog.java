/*
 * Dialog fragment that shows a list of strings in a NumberPicker and reports the picked string and
 * its index when OK is pressed. The newInstance factories store the title, values, initial index
 * and header color in the arguments Bundle, and keep the callback in a static field. onViewCreated
 * first colors the header and buttons, then fills the picker from the same arguments. OK checks
 * the picker position against the values array before calling the listener, then dismisses.
 */
package com.elranor.tecmark.ui.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.elranor.tecmark.FlavorAppType;
import com.elranor.tecmark.R;
import com.elranor.tecmark.TecmarkApp;
import com.elranor.tecmark.databinding.FragmentDialogValuePickerBinding;

public class ValuePickerDialog extends DialogFragment {

    FragmentDialogValuePickerBinding binding;

    /**
     * The field is static, so it is shared by every instance: the most recent newInstance call
     * decides who is notified, and onDetach sets it back to null.
     */
    private static OnPickerInteractionListener listener;

    /**
     * headerColor is a color resource id, not an ARGB value; initViews resolves it through
     * ContextCompat.getColor. selectedValueIndex is stored under the key selectedValueId.
     */
    public static ValuePickerDialog newInstance(String title,
                                                String[] values,
                                                int selectedValueIndex,
                                                int headerColor,
                                                OnPickerInteractionListener onPickerInteractionListener) {
        listener = onPickerInteractionListener;

        ValuePickerDialog fragment = new ValuePickerDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("values", values);
        args.putInt("selectedValueId", selectedValueIndex);
        args.putInt("headerColor", headerColor);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the color as a hex string and leaves headerColor unset, so it reads as 0 and
     * initViews falls through to the hex branch.
     */
    public static ValuePickerDialog newInstance(String title,
                                                String[] values,
                                                int selectedValueIndex,
                                                String headerColorHex,
                                                OnPickerInteractionListener onPickerInteractionListener) {
        listener = onPickerInteractionListener;

        ValuePickerDialog fragment = new ValuePickerDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("values", values);
        args.putInt("selectedValueId", selectedValueIndex);
        args.putString("headerColorHex", headerColorHex);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_value_picker, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initListeners();
    }

    private void initListeners() {
        binding.btnCancel.setOnClickListener(view -> {
            this.dismiss();
        });

        // The index is checked before the array is read: with three values and picker value 2, the
        // check 3 > 2 passes and values[2] is reported with index 2. The dialog is dismissed
        // whether or not the listener was called.
        binding.btnOk.setOnClickListener(view -> {
            String[] values = getArguments().getStringArray("values");
            if (values != null && values.length > binding.numberPicker.getValue()) {
                if (listener != null) {
                    listener.onPositiveButtonClicked(values[binding.numberPicker.getValue()],
                            binding.numberPicker.getValue());
                }
            }

            this.dismiss();
        });
    }

    private void initViews() {
        String title = getArguments().getString("title", "Day");
        binding.txtTitle.setText(title);

        // Color priority is the white-label branding color first, then a nonzero resource id, then
        // the hex string. 0 is the default and means no resource was passed.
        int headerColor = getArguments().getInt("headerColor", 0);

        if (FlavorAppType.TYPE.isWhiteLabel() && TecmarkApp.getBrandingAppMainColor() != null) {
            String mainColor = TecmarkApp.getBrandingAppMainColor();
            binding.grpHeader.setBackgroundColor(Color.parseColor(mainColor));

            binding.btnCancel.setTextColor(Color.parseColor(mainColor));
            binding.btnOk.setTextColor(Color.parseColor(mainColor));
        } else if (headerColor != 0) {
            binding.grpHeader.setBackgroundColor(ContextCompat.getColor(binding.grpHeader.getContext(), headerColor));

            binding.btnCancel.setTextColor(ContextCompat.getColor(binding.grpHeader.getContext(), headerColor));
            binding.btnOk.setTextColor(ContextCompat.getColor(binding.grpHeader.getContext(), headerColor));
        } else {
            // Falls back to gray when the hex is missing or shorter than four characters: "#FFF"
            // is kept but "#F" is replaced. A longer string still goes to Color.parseColor, which
            // throws if it cannot parse it.
            String headerColorHex = getArguments().getString("headerColorHex", "#979797");
            if (headerColorHex == null || headerColorHex.length() < 4) {
                headerColorHex = "#979797";
            }
            binding.grpHeader.setBackgroundColor(Color.parseColor(headerColorHex));

            binding.btnCancel.setTextColor(Color.parseColor(headerColorHex));
            binding.btnOk.setTextColor(Color.parseColor(headerColorHex));
        }

        setUpNumberPicker();
    }

    private void setUpNumberPicker() {
        String[] values = getArguments().getStringArray("values");
        int selectedValueId = getArguments().getInt("selectedValueId", 0);

        // The range is 0 to values.length - 1, so picker positions map directly onto array
        // indexes. With a null array the max is left unchanged.
        binding.numberPicker.setMinValue(0);
        if (values != null) {
            binding.numberPicker.setMaxValue(values.length - 1);
        }
        binding.numberPicker.setDisplayedValues(values);
        // Stops the wheel from wrapping from the last value back to the first. setValue runs after
        // the range is set because NumberPicker clamps the value into min..max.
        binding.numberPicker.setWrapSelectorWheel(false);
        binding.numberPicker.setValue(selectedValueId);
        binding.numberPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {

        });
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the static callback so it no longer refers to the caller once the dialog leaves
        // its host.
        listener = null;
    }

    public interface OnPickerInteractionListener {
        void onPositiveButtonClicked(String value, int index);
    }
}

/*
 * Shows the programs passed in the arguments as radio buttons, one per program. It reports to the
 * host activity which program was tapped and when Continue is pressed. The host must implement the
 * listener, which is set on attach and cleared on detach.
 */
package com.elranor.tecmark.ui.cardorphone;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elranor.tecmark.R;
import com.elranor.tecmark.api.models.ProgramInfo;
import com.elranor.tecmark.databinding.FragmentPickStoreBinding;

import java.util.ArrayList;
import java.util.List;

public class PickDefaultProgramFragment extends Fragment {
  public static final String TAG = "PickDefaultProgramFragment";
  private OnFragmentInteractionListener interactionListener;
  FragmentPickStoreBinding binding;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_pick_store, container, false);
    initViews();
    initListeners();
    return binding.getRoot();
  }

  private void initViews() {
    // The programs arrive as a parcelable list under this argument key.
    ArrayList<ProgramInfo> programs = getArguments().getParcelableArrayList("registeredProgramsExtra");
    setUpRegisteredPrograms(programs);
  }

  private void initListeners() {
    binding.btnContinue.setOnClickListener(v -> {
      interactionListener.onPickProgramBtnContinueClicked();
    });
  }

  /**
   * Clears the group first so repeated calls replace the buttons rather than append; buttons get
   * ids 1, 2, 3 in list order and carry their ProgramInfo as a tag, which the click handler reads
   * back.
   */
  public void setUpRegisteredPrograms(List<ProgramInfo> registeredPrograms) {
    binding.grpStores.removeAllViews();

    // Ids start at 1, so the first program's button has id 1.
    int counter = 1;
    for (ProgramInfo p : registeredPrograms){
      View radioButtonContainerView = getLayoutInflater().inflate(R.layout.item_pick_store, binding.grpStores, false);
      RadioButton radioButton = radioButtonContainerView.findViewById(R.id.radio_store);
      radioButton.setText(p.getProgramName());
      radioButton.setSelected(false);
      radioButton.setTag(p);
      radioButton.setId(counter);
      radioButton.setOnClickListener(v -> {
        interactionListener.onProgramSelected((ProgramInfo) radioButton.getTag());
      });
      binding.grpStores.addView(radioButton);
      counter++;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Attaching to a context that does not implement the listener throws a RuntimeException.
    if (context instanceof OnFragmentInteractionListener) {
      interactionListener = (OnFragmentInteractionListener) context;
    } else {
      throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    interactionListener = null;
  }

  public interface OnFragmentInteractionListener {
    void onProgramSelected(ProgramInfo program);
    void onPickProgramBtnContinueClicked();
  }
}

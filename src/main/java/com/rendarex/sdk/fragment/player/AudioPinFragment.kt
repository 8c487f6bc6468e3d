/*
 * Lets the user type an audio PIN, passes it to AudioPinPresenter, and shows a progress indicator
 * until the presenter answers through AudioPinView. A successful answer opens PlayerActivity with
 * the fetched tracks, and a failed one shows an error on the PIN field. The help menu item asks
 * the presenter for a page URL, which comes back to be shown in a web view dialog. The view
 * binding only exists between onCreateView and onDestroyView. The presenter is bound in
 * onViewCreated and unbound before the binding is cleared, so its callbacks only touch a live
 * view.
 */
package com.rendarex.sdk.fragment.player

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.snackbar.Snackbar
import com.rendarex.common.fragment.CliveFragment
import com.rendarex.common.util.DialogUtil
import com.rendarex.common.util.KeyboardUtil
import com.rendarex.common.util.ThemeUtil
import com.rendarex.data.client.model.v2.response.AudioTrackData
import com.rendarex.sdk.R
import com.rendarex.sdk.activity.player.PlayerActivity
import com.rendarex.sdk.databinding.FragmentAudioPinBinding
import com.rendarex.sdk.external.RendaRex
import javax.inject.Inject

class AudioPinFragment : CliveFragment(), AudioPinView {

    private var _binding: FragmentAudioPinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every caller must run while
     * the view exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: AudioPinPresenter

    companion object {
        fun newInstance(): AudioPinFragment = AudioPinFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting on attach means presenter is set before onViewCreated first uses it.
        RendaRex.getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, and the help item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAudioPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        // Bound before the listeners are set, so any request started from them can report back to
        // this view.
        presenter.bindView(this)

        binding.audioPinPlayButton.setOnClickListener {
            getTrackNames(it)
        }

        binding.audioPinField.setOnKeyListener { view, keyCode, event ->
            // 66 is KEYCODE_ENTER
            if (keyCode == 66) {
                // Enter sends both a down and an up event, so acting only on ACTION_DOWN submits
                // once per press. Returning true for both keeps the field from handling Enter
                // itself.
                if (event.action == KeyEvent.ACTION_DOWN) getTrackNames(view)
                return@setOnKeyListener true
            }

            return@setOnKeyListener false
        }
    }

    private fun getTrackNames(view: View) {
        // An empty field sends no request and shakes the field instead.
        if (binding.audioPinField.length() > 0) {
            presenter.getTrackNames(binding.audioPinField.text.toString())
            setProgressVisible(true)

            context?.let {
                KeyboardUtil.close(requireContext(), view)
            }

        } else {
            shakePinText()
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning from PlayerActivity resumes this fragment, so the submit controls show again
        // in place of the spinner.
        setProgressVisible(false)
    }

    /**
     * The progress indicator and the submit layout are shown one at a time, never both.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.audioPinProgress.visibility = View.VISIBLE
            binding.audioPinSubmitLayout.visibility = View.GONE
        } else {
            binding.audioPinProgress.visibility = View.GONE
            binding.audioPinSubmitLayout.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_player, menu)

        val item: MenuItem? = menu.findItem(R.id.action_help)

        val icon = item?.icon
        // Tints the help icon with the theme's primary text color. SRC_ATOP keeps the icon's own
        // shape and alpha.
        icon?.colorFilter = PorterDuffColorFilter(
            ThemeUtil.getThemeColor(context, android.R.attr.textColorPrimary),
            PorterDuff.Mode.SRC_ATOP
        )

        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_help) {
            presenter.openHelpDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar() {
        // If the fragment has no activity, the cast yields null and the toolbar is left unset.
        val appActivity = activity as AppCompatActivity?
        appActivity?.setSupportActionBar(binding.toolbarAudio)
        appActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun startPlayer(audioTrackData: ArrayList<AudioTrackData>) {
        val intent = Intent(context, PlayerActivity::class.java)
        // The fetched list is passed to PlayerActivity under the key "track_list".
        intent.putParcelableArrayListExtra("track_list", audioTrackData)
        this.startActivity(intent)
    }

    override fun showError(message: String) {
        // Hides the spinner so the user can edit the PIN and try again, and shows the message on
        // the field.
        setProgressVisible(false)

        binding.audioPinField.error = message
    }

    override fun showErrorMessage(message: String?) {
        // A null message shows nothing.
        message?.let {
            Snackbar.make(binding.parentLayout, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun presentHelpDialog(url: String) {
        // Only the URL and the localized close label are given. The other dialog options are
        // passed as null or false.
        DialogUtil.showWebViewDialog(context, null, null, this.getString(R.string.close), null, null, url, false)
    }

    private fun shakePinText() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.shake)
        binding.audioPinField.startAnimation(animation)
    }

    override fun onDestroyView() {
        // Unbinding comes before the binding is cleared, so a late presenter callback cannot reach
        // a null binding.
        presenter.unBindView()
        super.onDestroyView()
        _binding = null
    }
}

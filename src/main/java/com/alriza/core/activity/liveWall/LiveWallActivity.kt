/*
 * Shows the live photo wall, with an up-enabled titled toolbar and a floating button that opens
 * PhotoActivity. PhotoWallFragment is placed into the wall container on a first launch only.
 */
package com.alriza.core.activity.liveWall

import android.content.Intent
import android.os.Bundle
import com.alriza.core.R
import com.alriza.core.activity.PhotoActivity
import com.alriza.core.databinding.ActivityPhotoWallBinding
import com.alriza.core.fragment.photowall.PhotoWallFragment
import com.rendarex.common.activity.CliveAppCompatActivity
import com.rendarex.sdk.util.startFragmentWithoutAnimation

class LiveWallActivity : CliveAppCompatActivity() {

    private lateinit var binding: ActivityPhotoWallBinding

    override fun isUsingDynamicTheme() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPhotoWallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setTitle(R.string.hub_name_live_photo)
            setDisplayHomeAsUpEnabled(true)
        }

        // Each tap launches a new PhotoActivity from the application context rather than from this
        // activity.
        binding.fab.setOnClickListener {
            val photoActivity = Intent(applicationContext, PhotoActivity::class.java)
            startActivity(photoActivity)
        }

        // The wall fragment is placed in the container only on a fresh start; after recreation
        // the restored fragment is kept.
        if (savedInstanceState == null) {
            // Uses the variant without animation, so the wall shows at once; the container id
            // comes from the inflated binding.
            startFragmentWithoutAnimation(
                PhotoWallFragment.newInstance(),
                binding.photoWallContainer.id,
                false
            )
        }
    }
}

/*
 * Plays one remote media URL from the launching intent with ExoPlayer, reads it through a shared
 * disk cache, and adapts layout and background behaviour to whether the item is audio or video.
 * onCreate builds the chain HTTP source, default source, cache source, then progressive media
 * source. It starts playback and wires a loading label. onPause and onDestroy later control and
 * free the player. The type string set in onCreate is read again in onPause.
 */
package com.ralvimex.ralvimex.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.ralvimex.ralvimex.base.BaseActivity
import com.ralvimex.ralvimex.databinding.ActivityVideoBinding
import com.ralvimex.ralvimex.utils.MyApplication
import com.ralvimex.ralvimex.utils.PreferencesProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class VideoActivity : BaseActivity() {
    private lateinit var binding: ActivityVideoBinding
    private lateinit var player: ExoPlayer
    private lateinit var mediaItem: MediaItem
    private lateinit var type: String

    override fun getLayoutResourceBinding(): View {
        binding = ActivityVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideStatusBar()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing extra becomes the string "null" through toString, which matches neither
        // "audio" nor "video".
        type = intent.getStringExtra("type").toString()
        // The !! throws if the intent carries no videoUrl.
        val path = intent.getStringExtra("videoUrl")!!
        val uri = Uri.parse(path)

        player = ExoPlayer.Builder(this).build()
        mediaItem = MediaItem.fromUri(uri)

        // Each HTTP request sends a user agent made of a fixed prefix, a colon and the stored
        // access token. Requests may follow redirects between http and https.
        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent("b3Bpbm8=:" + PreferencesProvider.accessToken)
            .setAllowCrossProtocolRedirects(true)

        val defaultDataSourceFactory = DefaultDataSourceFactory(this, dataSourceFactory)

        // Reads go through MyApplication.simpleCache, and the !! throws if it was never set. On a
        // cache error the cache is bypassed and data comes straight from upstream.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(MyApplication.simpleCache!!)
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

        val videoSource: MediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(mediaItem)

        // Passing true resets the position, so playback starts from the beginning.
        player.setMediaSource(videoSource, true)
        player.prepare()
        player.play()

        // Audio keeps its aspect ratio inside the view; any other type, including "null", is
        // stretched to fill it.
        if (type == "audio") {
            binding.playerView.resizeMode = RESIZE_MODE_FIT
        } else {
            binding.playerView.resizeMode = RESIZE_MODE_FILL
        }

        player.addListener(object : Player.Listener {
            // The loading label is visible only while the player is loading data.
            override fun onLoadingChanged(isLoading: Boolean) {
                if (isLoading) {
                    binding.txtLoading.visibility = View.VISIBLE
                } else {
                    binding.txtLoading.visibility = View.GONE
                }
            }
        })
        binding.playerView.player = player
    }
    override fun onDestroy() {
        super.onDestroy()
        // Frees the resources the player holds; the player cannot be used after this.
        player.release()
    }

    override fun onPause() {
        // Video stops by clearing playWhenReady when the screen is hidden. It plays again only if
        // something sets it back to true.
        if (type == "video") {
            super.onPause()
            player.playWhenReady = false
        } else if (type == "audio") {
            // Audio keeps playing while the activity is in the background
            super.onPause()
            player.playWhenReady = true
            player.play()
        }
    }
}

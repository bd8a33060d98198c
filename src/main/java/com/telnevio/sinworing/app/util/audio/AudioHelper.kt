/*
 * Plays raw audio resources through one reusable MediaPlayer, switching the audio manager to
 * communication mode with speakerphone on during playback. The constructor builds the player;
 * playRawResource rebuilds it if it was released, resets it, loads the resource and prepares and
 * starts it synchronously. Completion, errors, stop and releasePlayer all go through
 * releaseAudioFocus, which puts the audio manager back to normal mode. A released player is set to
 * null, so the next play call creates a fresh one.
 */
package com.telnevio.sinworing.app.util.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import com.android.template.app.lib_base.ext.logException
import com.telnevio.sinworing.app.base.App

class AudioHelper : MediaPlayer.OnErrorListener,
    MediaPlayer.OnCompletionListener,
    MediaPlayer.OnPreparedListener {

    private var context: Context? = App.appContext

    private var mediaPlayer: MediaPlayer? = null
    private var audioAttributes: AudioAttributes? = null
    // 音频焦点
    private var audioManager: AudioManager? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    private val audioMode = AudioManager.MODE_IN_COMMUNICATION
    private val streamType = AudioManager.STREAM_MUSIC

    init {
        initMediaPlayer()
    }

    /**
     * Does nothing until configureAudioManager has fetched the audio manager; it abandons focus
     * only when a listener exists, and restores normal mode either way.
     */
    private fun releaseAudioFocus() {
        audioManager?.let {
            focusListener?.let { listener ->
                it.abandonAudioFocus(listener)
            }
            it.mode = AudioManager.MODE_NORMAL
        }
    }

    /**
     * Calling releasePlayer first means calling this again never leaves an earlier player
     * unreleased; the attributes built the first time are reused for every later player.
     */
    private fun initMediaPlayer() {
        // 第一步，重置播放器
        releasePlayer()
        // 第二步，创建新的播放器实例
        mediaPlayer = MediaPlayer()
        // 第三步，配置新的播放器实例的相关参数
        if (audioAttributes == null) {
            audioAttributes = AudioAttributes
                .Builder()
                .build()
        }
        mediaPlayer!!.setAudioAttributes(audioAttributes)
        // 开始配置新的播放器实例
        mediaPlayer!!.setVolume(1f, 1f)
        // 设置播放器的播放结束回调
        mediaPlayer!!.setOnCompletionListener(this)
        // 设置播放器资源初始化完毕的回调
        mediaPlayer!!.setOnPreparedListener(this)
        // 设置播放器出错时的回调
        mediaPlayer!!.setOnErrorListener(this)
        // 结束新的播放器实例的初始化配置
    }

    /**
     * Runs before each playback: it undoes any earlier mode, gets the system service and listener
     * only once, then sets communication mode.
     */
    private fun configureAudioManager() {

        releaseAudioFocus()
        if (audioManager == null) {
            audioManager = context!!
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        }

        if (focusListener == null) {
            focusListener = AudioManager.OnAudioFocusChangeListener { onAudioFocusChange(it) }
        }

        audioManager!!.mode = audioMode
        // 设置为免提
        audioManager!!.isSpeakerphoneOn = true
    }

    private fun onAudioFocusChange(focusChange: Int) {

    }

    /**
     * Listeners are cleared before release so the released instance calls nothing back here; the
     * null field makes the next playRawResource build a new player.
     */
    fun releasePlayer() {
        releaseAudioFocus()
        mediaPlayer?.let {
            it.setOnCompletionListener(null)
            it.setOnErrorListener(null)
            it.release()
            mediaPlayer = null
        }
    }

    /**
     * Only a player that is playing is stopped and released; a paused or merely prepared player
     * stays in place.
     */
    fun stop() {
        releaseAudioFocus()
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                it.release()
                mediaPlayer = null
            }
        }
    }

    fun playRawResource(resId: Int, isLoop: Boolean) {

        if (context == null) return

        // 这里先进行初始化
        if (mediaPlayer == null) {
            initMediaPlayer()
        }

        // Any failure while configuring, loading or preparing is logged and the mode restored, and
        // the current player is kept.
        try {
            // 这里处理系统音频焦点的问题
            configureAudioManager()

            val fileDescriptorp = context!!.resources.openRawResourceFd(resId)

            mediaPlayer!!.let {
                // Resetting first lets a new sound replace one that is still playing.
                it.reset()
                try {
                    it.setDataSource(
                        fileDescriptorp.fileDescriptor,
                        fileDescriptorp.startOffset,
                        fileDescriptorp.length
                    )
                } finally {
                    // The descriptor is closed straight after setDataSource, whether or not that
                    // call throws.
                    fileDescriptorp.close()
                }

                // With looping on, playback continues until stop or releasePlayer is called.
                it.isLooping = isLoop
                it.prepare()
                it.start()
            }

        } catch (e: Exception) {
            e.logException()
            // 释放音频焦点
            releaseAudioFocus()
        }
    }

    fun playRawResourceOnce(resId: Int) {
        playRawResource(resId, false)
    }

    override fun onCompletion(mp: MediaPlayer?) {
        releaseAudioFocus()
    }

    /**
     * Returning false means the error is not treated as handled, so the player goes on to call
     * onCompletion.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        releaseAudioFocus()
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mediaPlayer!!.start()
    }
}

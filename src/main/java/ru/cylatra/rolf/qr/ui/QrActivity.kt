/*
 * Hosts the QR screen. It sets up the toolbar and title, makes the QR fragment the navigation root
 * using the "screen-data" intent extra, and forces full window brightness, saving the previous
 * value in a field so onDestroy can write it back.
 */
package ru.cylatra.rolf.qr.ui

import android.os.Bundle
import android.view.WindowManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.terrakok.cicerone.Navigator

import dagger.hilt.android.AndroidEntryPoint

import ru.cylatra.rolf.R
import ru.cylatra.rolf.core.HideableSupportAppNavigator
import ru.cylatra.rolf.databinding.ActivityQrBinding
import ru.cylatra.rolf.qr.Screens

@AndroidEntryPoint
class QrActivity : Hilt_QrActivity() {

    /**
     * Holds the window brightness read in onCreate; a negative value such as -1f means no
     * override, so writing it back returns control to the system setting.
     */
    private var brightnessValue: Float = -1f

    override fun createNavigator(): Navigator =
        HideableSupportAppNavigator(this, R.id.container)

    private val binding: ActivityQrBinding by viewBinding(ActivityQrBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_qr)


        setSupportActionBar(binding.toolbar)

        setTitle(R.string.title_qr)
        // Replaces any existing back stack with the QR screen; the extra may be absent, in which
        // case null is passed on.
        router.newRootScreen(Screens.qrGen(intent.extras?.getString("screen-data")))

        // Show the QR code at full brightness; the previous value is restored in onDestroy
        val layout: WindowManager.LayoutParams = this.window.attributes
        brightnessValue = layout.screenBrightness
        layout.screenBrightness = 1f
        this.window.attributes = layout
    }

    override fun onDestroy() {
        super.onDestroy()

        val layout: WindowManager.LayoutParams = this.window.attributes
        layout.screenBrightness = brightnessValue
        this.window.attributes = layout
    }

}

/*
 * Shows a QR code for the string stored in its arguments under QR_DATA, with a menu whose close
 * item leaves the screen through the router. The string is read lazily and drawn into the image
 * view during initViews.
 */
package ru.cylatra.rolf.qr.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import net.glxn.qrgen.android.QRCode

import ru.cylatra.rolf.R
import ru.cylatra.rolf.databinding.ScreenQrBinding

@AndroidEntryPoint
class QrFragment : Hilt_QrFragment() {

    companion object {
        const val QR_DATA = "qr_data"
        fun newInstance(args: Bundle) =
            QrFragment().apply { arguments = args }
    }

    private val binding by viewBinding(ScreenQrBinding::bind)

    override fun getTitle(): String = getString(R.string.title_qr)

    override fun getLayoutRes(): Int = R.layout.screen_qr

    /**
     * Null when there are no arguments or no QR_DATA entry; lazy, so arguments are read only on
     * first access.
     */
    val data: String? by lazy { arguments?.getString(QR_DATA) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_qr, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.close -> {
                router.exit()
            }
        }
        // After exiting, the close item still falls through, so the reported result is whatever
        // the base class returns.
        return super.onOptionsItemSelected(item)
    }

    override fun initViews(view: View) {
        super.initViews(view)

        setQr(data)
    }

    fun setQr(from: String?) {
        // Encodes the text as UTF-8 into a 2048 by 2048 pixel bitmap.
        binding.qrcode.setImageBitmap(QRCode.from(from).withCharset("UTF-8").withSize(2048, 2048).bitmap())
    }
}

/*
 * Shows an About screen built in Compose from the view model's info state: an image, optional
 * text, a rate button, the app version and, when enabled, a debug-menu button. content() collects
 * the view model's info as state and passes it, with the debug flag, to ScreenLayout, so the
 * layout recomposes whenever info changes. The rate button calls rateApplication, which first
 * tries a market link and, if no activity handles it, opens a web store page instead. The debug
 * button navigates to the debug-menu screen through the router.
 */
package ru.cylatra.rolf.about.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.cylatra.rolf.BuildConfig
import ru.cylatra.rolf.R
import ru.cylatra.rolf.compose.custom_views.RedButton
import ru.cylatra.rolf.compose.theme.TextStyles
import ru.cylatra.rolf.core.storage.AppStore
import ru.cylatra.rolf.main.Screens
import ru.cylatra.rolf.main.domain.repositories.AboutType
import ru.cylatra.rolf.main.persistance.AboutInfo

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment() {

    /**
     * These are store link prefixes. The package name is appended to MARKET_URI and
     * GOOGLE_PLAY_URI when a link is built, while APP_GALLERY_URI is used as it stands.
     */
    companion object {
        const val MARKET_URI = "market://details?id="
        const val GOOGLE_PLAY_URI =
            "https://play.google.com/store/apps/details?id="
        const val APP_GALLERY_URI =
            "https://appgallery.cloud.huawei.com/marketshare/app/APP_GALLERY_APP_ID"
    }

    /**
     * Hilt injects this field, and because it is lateinit, reading it before injection throws.
     * Nothing in this class reads it.
     */
    @Inject
    lateinit var appStore: AppStore

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and the info state is kept across rotation.
     */
    private val viewModel: AboutAppViewModel by viewModels()

    override val title: String
        get() = getString(R.string.title_about)

    @Composable
    override fun content() {
        // collectAsState subscribes while this composable is in composition, and each new info
        // value recomposes ScreenLayout.
        ScreenLayout(viewModel.info.collectAsState().value, viewModel.showDebugMenu)
    }

    @Composable
    fun ScreenLayout(info: AboutInfo, showDebugMenu: Boolean) {
        // The column scrolls vertically, so long content stays reachable, and the 64dp bottom
        // padding leaves space below the last item.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Size.ORIGINAL loads the image at its full pixel size rather than the view size. The
            // same placeholder drawable covers loading, a null url (fallback) and a failed load
            // (error).
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context = LocalContext.current)
                        .data(info.imageUrl)
                        .size(Size.ORIGINAL)
                        .placeholder(R.drawable.placeholder_gift)
                        .fallback(R.drawable.placeholder_gift)
                        .error(R.drawable.placeholder_gift)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.FillWidth
            )
            // When content is null, the whole text block is left out, along with its 24dp vertical
            // padding.
            info.content?.let { content ->
                Text(
                    text = content,
                    modifier = Modifier.padding(horizontal = 0.dp, vertical = 24.dp),
                    style = TextStyles.textBlack15
                )
            }

            Spacer(Modifier.weight(1f, true))

            RedButton(
                onClick = ::onRateButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
            ) {
                Text(text = stringResource(R.string.redesign_aboutApp_rate))
            }

            // The version shown is the app's version name, formatted into the string resource.
            Text(
                text = stringResource(R.string.redesign_aboutApp_version, BuildConfig.VERSION_NAME),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.textBlack15
            )


            // This button is shown only when the view model's flag is set, and a click opens the
            // debug menu.
            if (showDebugMenu) {
                Button(
                    onClick = ::debugMenuClick,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 24.dp)
                ) {
                }
            }
        }
    }

    @Composable
    @Preview
    fun ScreenLayoutPreview() {
        // The preview uses the default AboutApp info and hides the debug button.
        ScreenLayout(info = AboutInfo.default(AboutType.AboutApp), showDebugMenu = false)
    }

    private fun debugMenuClick() {
        router.navigateTo(Screens.debugMenu())
    }

    internal fun onRateButtonClick() {
        rateApplication()
    }

    private fun rateApplication() {
        // The market scheme opens an installed store app for the fixed package name. startActivity
        // throws ActivityNotFoundException when nothing on the device can handle that link.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(MARKET_URI + "ru.cylatra.rolf")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No market app to handle the link: open the store page in a browser instead
            val gmsIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    if ("google".contains("huawei", true)) APP_GALLERY_URI
                    else GOOGLE_PLAY_URI + "ru.cylatra.rolf"
                )
            )
            // The condition tests two fixed literals, and "google" does not contain "huawei" even
            // ignoring case, so the Google Play web URL with the package name is opened. If
            // nothing handles this intent either, the exception from this call is not caught here
            // and leaves the method.
            startActivity(gmsIntent)
        }
    }
}

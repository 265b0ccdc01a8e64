/*
 * Composable body for an AnimatedContent keyed on a Boolean. When true, it draws a 136×72 dp
 * rounded box inside 48 dp of padding. When false, it draws a box filling all available space.
 * Both are painted with ColorTokens.background, so flipping the flag animates between a compact
 * pill and a full backdrop.
 */
package xyz.dramenia.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

val takeDialogContent: @Composable AnimatedContentScope.(Boolean) -> Unit =
        { isVisible ->
            if (isVisible) {
                // Padding comes before clip, so the margin stays outside the rounded shape; 38 dp
                // exceeds half the 72 dp height, so the ends come out fully round.
                Box(
                    Modifier
                        .padding(48.dp)
                        .clip(RoundedCornerShape(38.dp))
                        .width(136.dp).height(72.dp)
                        .background(ColorTokens.background)
                )
            } else {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(ColorTokens.background)
                )
            }
        }

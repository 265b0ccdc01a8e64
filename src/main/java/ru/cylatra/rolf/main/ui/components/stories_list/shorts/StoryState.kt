/*
 * Value type holding a story id, slide number and liked flag.
 */
package ru.cylatra.rolf.main.ui.components.stories_list.shorts

data class StoryState(val id: Int, val slide: Int, val liked: Boolean)

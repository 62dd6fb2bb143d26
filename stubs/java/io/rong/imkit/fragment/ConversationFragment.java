/* Stand-in for RongCloud IMKit 4.x (io.rong.imkit.fragment.ConversationFragment): the chat screen's
 * Fragment, here a plain Fragment for the app's own conversation fragment to extend. */
package io.rong.imkit.fragment;

import androidx.fragment.app.Fragment;

public class ConversationFragment extends Fragment {
}

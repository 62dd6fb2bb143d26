package com.garriren.merchant.rong.fragment

import io.rong.imkit.fragment.ConversationFragment

/**
 * 融云会话界面
 */
class MyConversationFragment : ConversationFragment()

package com.a3733.cwbgamebox.adapter

/**
 * Handed to UpIndexItemAdapter.TopicGameListHolder, which keeps it and calls nothing on it.
 */
class TopicGameBannerListener

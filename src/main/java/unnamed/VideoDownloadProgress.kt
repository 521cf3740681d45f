package unnamed

/** Progress of a video download (issue 12); the view model mirrors it. Its fields come with the downloader. */
class VideoDownloadProgress

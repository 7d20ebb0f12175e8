package config

/**
 * An action that MainViewModel.postAction queues for the screen (MainViewModel.actionFlow).
 */
interface ThemeConfig

A short test stream of News Two: text bytes that the recorder copies as they come.
